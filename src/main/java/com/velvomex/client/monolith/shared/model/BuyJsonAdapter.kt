/*
 * Reads and writes Buy as a JSON object with card_id and amount, each through its own Moshi
 * adapter. fromJson accepts the keys in any order and skips unknown ones. It fails if either key
 * is missing or null. toJson always writes card_id first, then amount.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Buy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_id", "amount")

  private val cardIdAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java,
      emptySet(), "cardId")

  /**
   * Float::class.java is the boxed type, so a JSON null reaches the elvis check in fromJson
   * instead of failing inside the adapter.
   */
  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): Buy {
    var cardId: CardUuid? = null
    var amount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "card_id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"amount": 2.5}, cardId is still null, so this throws missingProperty naming
    // cardId and card_id.
    return Buy(
        cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Buy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_id")
    cardIdAdapter.toJson(writer, value_.cardId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 25 is 21 prefix characters, 3 for Buy and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Buy").append(')') }
}
