/*
 * Converts UnavailableFundingAccount to and from a JSON object with the keys name, description,
 * iconUrl and tooltip. The constructor looks up one adapter per field type from the given Moshi,
 * and fromJson and toJson reuse those adapters. The Moshi instance must therefore be able to adapt
 * URL and ToolTip when this adapter is built. Reading fills nullable locals and builds the data
 * class only after the whole object has been consumed.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class UnavailableFundingAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnavailableFundingAccount>() {
  /**
   * The key order fixes the indices that selectName returns: 0 for name, 1 for description, 2 for
   * iconUrl and 3 for tooltip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "iconUrl", "tooltip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

  private val toolTipAdapter: JsonAdapter<ToolTip> = moshi.adapter(ToolTip::class.java, emptySet(),
      "tooltip")

  /**
   * The capacity of 47 is the exact result length: 21 characters for the prefix, 25 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UnavailableFundingAccount").append(')')
  }

  override fun fromJson(reader: JsonReader): UnavailableFundingAccount {
    var name: String? = null
    var description: String? = null
    var iconUrl: URL? = null
    var tooltip: ToolTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value. An explicit JSON null for any field throws
      // unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)

        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        2 -> iconUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "iconUrl", reader)

        3 -> tooltip = toolTipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip",
            "tooltip", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown here, after
    // the object has been closed.
    return UnavailableFundingAccount(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnavailableFundingAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    urlAdapter.toJson(writer, value_.iconUrl)
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
