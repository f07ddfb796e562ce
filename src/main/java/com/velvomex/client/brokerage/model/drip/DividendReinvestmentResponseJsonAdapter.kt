/*
 * Converts DividendReinvestmentResponse to and from a JSON object with one required
 * "dividendReinvestment" key, whose value is a nested object read and written by an adapter for
 * DividendReinvestment obtained from the Moshi instance. Parsing nests: this adapter opens and
 * closes the outer object, and the nested adapter consumes the whole inner object, so
 * {"dividendReinvestment":{"setting":"on"}} yields a response that wraps the ON setting.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DividendReinvestmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DividendReinvestmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dividendReinvestment")

  private val dividendReinvestmentAdapter: JsonAdapter<DividendReinvestment> =
      moshi.adapter(DividendReinvestment::class.java, emptySet(), "dividendReinvestment")

  /**
   * The capacity 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DividendReinvestmentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DividendReinvestmentResponse {
    var dividendReinvestment: DividendReinvestment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in place of the nested object fails here rather than leaving the field null.
        0 -> dividendReinvestment = dividendReinvestmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dividendReinvestment", "dividendReinvestment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An outer object without the key, such as {}, throws here.
    return DividendReinvestmentResponse(
        dividendReinvestment = dividendReinvestment ?: throw
            Util.missingProperty("dividendReinvestment", "dividendReinvestment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DividendReinvestmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dividendReinvestment")
    dividendReinvestmentAdapter.toJson(writer, value_.dividendReinvestment)
    writer.endObject()
  }
}
