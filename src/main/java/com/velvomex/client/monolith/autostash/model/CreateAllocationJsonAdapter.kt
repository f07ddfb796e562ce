/*
 * Converts CreateAllocation to and from a JSON object with the keys card_id and amount. Each value
 * goes through a nested adapter, which is fetched once from the Moshi instance at construction.
 * Reading collects both values while the keys arrive in any order, then builds the object. Writing
 * emits the keys in a fixed order.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAllocation>() {
    /**
     * The index that selectName returns is a position in this list: 0 for card_id, 1 for amount
     * and -1 for any other key, and these indexes are the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "amount")

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter<CardId>(CardId::class.java, emptySet(),
            "cardId")

    private val amountAdapter: JsonAdapter<Float> =
            moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "amount")

    public override fun fromJson(reader: JsonReader): CreateAllocation {
        var cardIdPropertyError: CardId? = null
        var amountPropertyError: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardIdPropertyError = cardIdAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once rather than treated as an absent
                    // key.
                    if (cardIdPropertyError == null) throw
                            Util.unexpectedNull("cardId",
                            "card_id",
                            reader)
                }
                1 -> {
                    amountPropertyError = amountAdapter.fromJson(reader)
                    if (amountPropertyError == null) throw
                            Util.unexpectedNull("amount", "amount", reader)
                }
                -1 -> reader.skipName().apply {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run only after endObject, so a key missing anywhere in the object is
        // reported. If a key repeats, its last value wins.
        if (cardIdPropertyError == null) throw Util.missingProperty("cardId",
                "card_id", reader)
        if (amountPropertyError == null) throw Util.missingProperty("amount",
                "amount", reader)
        val result = CreateAllocation(
                cardIdPropertyError,
                amountPropertyError
                )
        return result
    }

    public override fun toJson(writer: JsonWriter, `value_`: CreateAllocation?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, `value_`.cardId)
        writer.name("amount")
        amountAdapter.toJson(writer, `value_`.amount)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the result's length: 21 for the prefix, 16 for CreateAllocation
     * and 1 for the closing paren.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CreateAllocation").append(')')
        }
}
