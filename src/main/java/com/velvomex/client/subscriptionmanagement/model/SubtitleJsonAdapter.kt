/*
 * Converts a Subtitle to and from a JSON object with the keys "name" and "tooltip". Keys may come
 * in any order; each is read into a local variable, and the Subtitle is built only after the
 * object closes. The name is required, while the tooltip may be null or absent.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubtitleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subtitle>() {
  /**
   * The index order here drives the branches in fromJson: 0 is "name" and 1 is "tooltip".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tooltip")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val toolTipAdapter: JsonAdapter<ToolTip?> =
      moshi.adapter(ToolTip::class.java, emptySet(), "tooltip")

  override fun toString(): String = "GeneratedJsonAdapter(Subtitle)"

  override fun fromJson(reader: JsonReader): Subtitle {
    var name: String? = null
    var tooltip: ToolTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
        // fails here, while a key that never appears fails after the loop.
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> tooltip = toolTipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Subtitle(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tooltip = tooltip
    )
  }

  override fun toJson(writer: JsonWriter, value: Subtitle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value.tooltip)
    writer.endObject()
  }
}
