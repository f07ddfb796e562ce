/*
 * Decodes and encodes a CardDetailsResponse as a JSON object holding a single required paymentCard
 * object. Nested decoding and encoding are handed to the CardDetails adapter obtained from Moshi,
 * so all rules for the inner fields live there.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentCard")

  private val cardDetailsAdapter: JsonAdapter<CardDetails> =
      moshi.adapter<CardDetails>(CardDetails::class.java, emptySet(), "paymentCard")

  override fun fromJson(reader: JsonReader): CardDetailsResponse {
    var paymentCard: CardDetails? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than paymentCard is skipped; a null paymentCard fails immediately and a
      // missing one fails after endObject.
      when (reader.selectName(options)) {
        0 -> paymentCard = cardDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentCard", "paymentCard", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardDetailsResponse(
        paymentCard = paymentCard ?: throw Util.missingProperty("paymentCard", "paymentCard",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardDetailsResponse?) {
    // Writing a null response needs the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentCard")
    cardDetailsAdapter.toJson(writer, value.paymentCard)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(CardDetailsResponse): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CardDetailsResponse").append(')')
  }
}
