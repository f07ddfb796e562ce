/*
 * Moshi adapter that maps DefaultStockBack to a JSON object with one ticker key. fromJson skips
 * every other key and fails if ticker is absent or null. toJson rejects a null value.
 */
package com.velvomex.client.brokerage.model.stockback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DefaultStockBackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultStockBack>() {
  /**
   * Index 0 of these options is the ticker branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticker")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DefaultStockBack").append(')') }

  public override fun fromJson(reader: JsonReader): DefaultStockBack {
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null ticker throws immediately, while a missing ticker throws after the object is
        // closed.
        0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker", reader)
      }
    }
    reader.endObject()
    return DefaultStockBack(
      ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DefaultStockBack?) {
    // Null input throws instead of writing JSON null; wrapping this adapter with nullSafe handles
    // that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
