/*
 * Maps a Feature to and from a JSON object with the keys "name", "enabled" and "tooltip", using
 * one adapter per value type taken from the Moshi instance given to the constructor. fromJson
 * collects each key's value into a local variable, skips keys it does not know, and builds the
 * Feature only after the object is closed, so keys may come in any order. toJson always writes all
 * three keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.ToolTip

class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
  /**
   * The order here sets what selectName returns: "name" gives 0, "enabled" gives 1, "tooltip"
   * gives 2, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "enabled", "tooltip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val toolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(),
      "tooltip")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')') }

  override fun fromJson(reader: JsonReader): Feature {
    var name: String? = null
    var enabled: Boolean? = null
    var tooltip: ToolTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        // tooltip is the only optional field, so an explicit JSON null is accepted here and a
        // missing key leaves it null.
        2 -> tooltip = toolTipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given twice keeps its last value, since each read overwrites the local. An absent name
    // or enabled key fails here, while an explicit null for them already failed inside the loop.
    return Feature(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        tooltip = tooltip)
  }

  override fun toJson(writer: JsonWriter, value_: Feature?) {
    // This adapter does not handle a null Feature itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
