/*
 * Converts Subtitle to and from a JSON object with the keys name and tooltip. fromJson reads the
 * keys in any order into local variables, matching each against options, and builds Subtitle only
 * after the closing brace. toJson writes both keys in a fixed order. The values themselves go
 * through the two field adapters taken from the Moshi instance at construction.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ToolTip

class SubtitleJsonAdapter(moshi: Moshi) : JsonAdapter<Subtitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tooltip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val toolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(),
      "tooltip")

  override fun fromJson(reader: JsonReader): Subtitle {
    var name: String? = null
    var tooltip: ToolTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here. If name appears more than once, the last value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> tooltip = toolTipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An absent name is caught only here, after the whole object has been read.
    reader.endObject()
    return Subtitle(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tooltip = tooltip
    )
  }

  override fun toJson(writer: JsonWriter, value_: Subtitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Subtitle").append(')')
    }
}
