/*
 * Converts TickerResponse to and from a JSON object with a single "card" key, using Moshi's Card
 * adapter. fromJson stores "card" while reading and skips any other key. It builds the response
 * after the object closes.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TickerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TickerResponse>() {
  /**
   * selectName returns 0 for "card" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card")

  private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(), "card")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TickerResponse").append(')') }

  override fun fromJson(reader: JsonReader): TickerResponse {
    var card: Card? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "card": null fails here through unexpectedNull.
        0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing card key leaves card null, and missingProperty then fails the parse.
    return TickerResponse(
        card = card ?: throw Util.missingProperty("card", "card", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: TickerResponse?) {
    // A null response is not written. Wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)
    writer.endObject()
  }
}
