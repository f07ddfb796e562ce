/*
 * Converts Buy to and from a JSON object whose keys card_id and amount are both required. fromJson
 * fills nullable locals while it reads keys in any order, and then constructs Buy. A missing or
 * null key raises a JsonDataException that gives both the Kotlin property name and the JSON key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.brokerage.model.card.CardUuid

class BuyJsonAdapter(moshi: Moshi) : JsonAdapter<Buy>() {

    /**
     * The order of these names matches the when branches below, where 0 is card_id and 1 is
     * amount.
     */
    private val NAME_OPTIONS: JsonReader.Options = JsonReader.Options.of("card_id", "amount")
    private val CARD_UUID_ADAPTER: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java, emptySet(), "cardId")

    private val FLOAT_ADAPTER: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): Buy {

        var cardId: CardUuid? = null
        var amount: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(NAME_OPTIONS)) {
                0 -> cardId = CARD_UUID_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "card_id", reader)
                // For example, {"card_id": …, "amount": null} fails here, while leaving amount out
                // fails when Buy is built.
                1 -> amount = FLOAT_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Other keys are skipped, and if a known key appears twice, the later value
                    // wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Buy(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Buy?) {
        // Null is rejected, so callers must wrap this adapter with nullSafe to write null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("card_id")
        CARD_UUID_ADAPTER.toJson(writer, value.cardId)

        writer.name("amount")
        FLOAT_ADAPTER.toJson(writer, value.amount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Buy)"
    }
}
