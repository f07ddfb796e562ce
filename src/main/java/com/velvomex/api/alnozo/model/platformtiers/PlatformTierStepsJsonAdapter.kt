/*
 * Maps PlatformTierSteps to and from a JSON object with the keys "title" and "steps". fromJson
 * reads the keys in any order, skips unknown ones, and rejects a null or missing value for either
 * field; toJson writes both keys in that order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlatformTierStepsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlatformTierSteps>() {
  /**
   * Positions 0 and 1 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "steps")

  override fun fromJson(reader: JsonReader): PlatformTierSteps {
    var title: String? = null
    var steps: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A null steps value is rejected, but an empty JSON array gives an empty list.
        1 -> steps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
            "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key and its value, so the loop resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlatformTierSteps(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlatformTierSteps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("steps")
    listOfStringAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the built string: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PlatformTierSteps").append(')')
  }
}
