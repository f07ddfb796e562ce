/*
 * Converts AutoStashAllocation to and from a JSON object with four required keys. The constructor
 * asks the given Moshi for one adapter per field type, once, and both fromJson and toJson reuse
 * those adapters. Reading stores each key's value in a local and builds the object only after the
 * whole JSON object is consumed. Writing emits the four keys in a fixed order.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.CardId

class AutoStashAllocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashAllocation>() {
  /**
   * selectName returns positions in this list, so the order must match the when branches in
   * fromJson: cardId is 0 and amountFormatted is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardName", "amount",
      "amountFormatted")

  private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(),
      "cardId")

  /**
   * Shared by cardName and amountFormatted, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(AutoStashAllocation)"

  override fun fromJson(reader: JsonReader): AutoStashAllocation {
    var cardId: CardId? = null
    var cardName: String? = null
    var amount: Float? = null
    var amountFormatted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a null result from any field adapter throws at
      // once through Util.unexpectedNull.
      when (reader.selectName(options)) {
        0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "cardId", reader)

        1 -> cardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
            "cardName", reader)

        2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)

        3 -> amountFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "amountFormatted", "amountFormatted", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here. For example, an object that lacks amount gets through the
    // loop and then fails here with Util.missingProperty for amount.
    return AutoStashAllocation(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        cardName = cardName ?: throw Util.missingProperty("cardName", "cardName", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        amountFormatted = amountFormatted ?: throw Util.missingProperty("amountFormatted",
            "amountFormatted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashAllocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    cardIdAdapter.toJson(writer, value.cardId)
    writer.name("cardName")
    stringAdapter.toJson(writer, value.cardName)
    writer.name("amount")
    floatAdapter.toJson(writer, value.amount)
    writer.name("amountFormatted")
    stringAdapter.toJson(writer, value.amountFormatted)
    writer.endObject()
  }
}
