/*
 * Reads and writes DefaultStockBack as a JSON object with the keys ticker, description, name and
 * icon. fromJson collects each key into a nullable local as it arrives, in any order. It builds
 * the object only after the closing brace has been consumed. toJson writes the four keys in a
 * fixed order. The three string properties share one String adapter and the icon goes through a
 * URL adapter; both are resolved from the Moshi instance at construction.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class DefaultStockBackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultStockBack>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches 0 to 3
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "description", "name",
      "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "iconUrl")

  override fun fromJson(reader: JsonReader): DefaultStockBack {
    var ticker: String? = null
    var description: String? = null
    var name: String? = null
    var iconUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
            "ticker", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // The JSON key is icon but the property is iconUrl, so error messages carry both names.
        3 -> iconUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, after endObject, while a JSON null already threw
    // unexpectedNull inside the loop.
    return DefaultStockBack(
        ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DefaultStockBack?) {
    // Null is rejected rather than written as JSON null; to write nulls, callers wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    urlAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("DefaultStockBack").append(')')
  }
}
