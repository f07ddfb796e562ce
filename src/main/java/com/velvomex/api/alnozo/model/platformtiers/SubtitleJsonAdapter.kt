/*
 * Reads and writes a Subtitle as a JSON object with a required "name" and an optional "toolTip".
 * fromJson puts values into locals by key, skips unknown keys, and builds the Subtitle once the
 * object closes. toJson writes name and then toolTip through the same delegates, and rejects a
 * null Subtitle.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.ToolTip

public class SubtitleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subtitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "toolTip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableToolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java,
      emptySet(), "toolTip")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Subtitle").append(')') }

  public override fun fromJson(reader: JsonReader): Subtitle {
    var name: String? = null
    var toolTip: ToolTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        // Unlike name, a JSON null is accepted here, so an explicit null and a missing key both
        // leave toolTip null.
        1 -> toolTip = nullableToolTipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key with structured
          // content is dropped entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name is checked for absence. toolTip passes through as read, and stays null if the key
    // never appeared.
    return Subtitle(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        toolTip = toolTip
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Subtitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("toolTip")
    nullableToolTipAdapter.toJson(writer, value_.toolTip)
    writer.endObject()
  }
}
