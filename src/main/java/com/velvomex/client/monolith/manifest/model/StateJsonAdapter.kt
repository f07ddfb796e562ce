/*
 * Maps a State to and from a JSON object holding the required strings "name" and "abbreviation".
 * fromJson reads the names in any order into nullable locals and skips unknown ones. It builds
 * State only after the object ends. toJson writes name and then abbreviation, using the one shared
 * String adapter.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<State>() {
  /**
   * selectName returns 0 for name and 1 for abbreviation, matching the when branches. Any other
   * name returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "abbreviation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): State {
    var name: String? = null
    var abbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A JSON null such as "abbreviation": null throws here with unexpectedNull. A missing
        // member instead reaches missingProperty, so the two failures give different messages.
        1 -> abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation"
            , "abbreviation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return State(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: State?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("abbreviation")
    stringAdapter.toJson(writer, value.abbreviation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("State").append(')')
    }
}
