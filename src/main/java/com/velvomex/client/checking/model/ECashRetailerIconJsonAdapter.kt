/*
 * Converts between JSON objects and ECashRetailerIcon, using one URL adapter for all three keys.
 * fromJson reads the object's names once and stores each URL in a local. It builds the icon only
 * after endObject, so any missing key is reported. toJson writes the three keys in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class ECashRetailerIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ECashRetailerIcon>() {
  /**
   * The branches below rely on this index order, which selectName returns: 0 is the 1x key, 1 is
   * 2x and 2 is 3x.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_64x64_1x", "icon_64x64_2x",
      "icon_64x64_3x")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "icon1x")

  override fun fromJson(reader: JsonReader): ECashRetailerIcon {
    var icon1x: URL? = null
    var icon2x: URL? = null
    var icon3x: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null throws at once instead of leaving
      // the field unset.
      when (reader.selectName(options)) {
        0 -> icon1x = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon1x",
            "icon_64x64_1x", reader)
        1 -> icon2x = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon2x",
            "icon_64x64_2x", reader)
        2 -> icon3x = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon3x",
            "icon_64x64_3x", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ECashRetailerIcon(
        icon1x = icon1x ?: throw Util.missingProperty("icon1x", "icon_64x64_1x", reader),
        icon2x = icon2x ?: throw Util.missingProperty("icon2x", "icon_64x64_2x", reader),
        icon3x = icon3x ?: throw Util.missingProperty("icon3x", "icon_64x64_3x", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ECashRetailerIcon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_64x64_1x")
    urlAdapter.toJson(writer, value.icon1x)
    writer.name("icon_64x64_2x")
    urlAdapter.toJson(writer, value.icon2x)
    writer.name("icon_64x64_3x")
    urlAdapter.toJson(writer, value.icon3x)
    writer.endObject()
  }

  /**
   * Capacity 39 equals the built string's length: 21 for the prefix, 17 for the type name and 1
   * for the closing paren.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ECashRetailerIcon").append(')') }
}
