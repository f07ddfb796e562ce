/*
 * Reads and writes a State as a JSON object with the string members "name" and "abbreviation",
 * both required. One String adapter serves both fields. fromJson accepts members in any order and
 * skips unknown keys, and toJson writes name, then abbreviation.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<State>() {
  /**
   * Index 0 is name and 1 is abbreviation, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "abbreviation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): State {
    var name: String? = null
    var abbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation",
            "abbreviation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing members are detected only here, after the whole object is consumed; for
    // {"name":"Ohio"} this throws missingProperty for abbreviation.
    reader.endObject()
    return State(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: State?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("abbreviation")
    stringAdapter.toJson(writer, value_.abbreviation)
    writer.endObject()
  }

  /**
   * 27 is 21 + 5 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("State").append(')')
  }
}
