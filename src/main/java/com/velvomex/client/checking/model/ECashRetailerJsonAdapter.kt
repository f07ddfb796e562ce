/*
 * Converts between JSON objects and ECashRetailer by nesting the icon and id adapters. A retailer
 * therefore decodes as a tree: icons and id go into their own objects, while name is a plain
 * string. All three keys are required and non-null. Unknown keys are skipped, and a duplicate
 * keeps the last value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ECashRetailerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ECashRetailer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icons", "id", "name")

  /**
   * Resolved once in the constructor. A Moshi instance with no adapter for these types fails when
   * this adapter is built, not while parsing.
   */
  private val iconAdapter: JsonAdapter<ECashRetailerIcon> =
      moshi.adapter(ECashRetailerIcon::class.java, emptySet(), "icons")

  private val idAdapter: JsonAdapter<ECashRetailerId> =
      moshi.adapter(ECashRetailerId::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ECashRetailer {
    var icons: ECashRetailerIcon? = null
    var id: ECashRetailerId? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icons = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons",
            reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a missing key is found only once every
    // name has been seen.
    return ECashRetailer(
        icons = icons ?: throw Util.missingProperty("icons", "icons", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Keys are written as icons, id, name, whatever order they had in the input.
   */
  override fun toJson(writer: JsonWriter, value: ECashRetailer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icons")
    iconAdapter.toJson(writer, value.icons)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 35 = 21 + 13-character type name + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ECashRetailer").append(')') }
}
