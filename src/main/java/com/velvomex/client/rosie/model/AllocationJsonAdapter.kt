/*
 * Maps Allocation to and from a JSON object with snake_case keys, such as card_id for cardId.
 * fromJson gathers the fields in any order and builds the object after endObject. cardId, cardName
 * and amount are required. If card_icon_url is null or missing, cardIconUrl is left null. toJson
 * writes the keys in a fixed order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URL

class AllocationJsonAdapter(moshi: Moshi) : JsonAdapter<Allocation>() {
    /**
     * This order matches the when indices 0 to 3 in fromJson. The strings are JSON names, not
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_id", "card_name", "amount", "card_icon_url"
    )

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(
        CardId::class.java, emptySet(), "cardId"
    )

    private val cardNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "cardName"
    )

    /**
     * Float::class.java is the primitive float class, so the amount uses Moshi's built-in float
     * adapter.
     */
    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "amount"
    )

    private val cardIconUrlAdapter: JsonAdapter<URL?> = moshi.adapter(
        URL::class.java, emptySet(), "cardIconUrl"
    )

    override fun fromJson(reader: JsonReader): Allocation {
        var cardId: CardId? = null
        var cardName: String? = null
        var amount: Float? = null
        var cardIconUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors name both the property and its JSON key, for example cardId and card_id,
                // so a message can be traced from either side.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardId", "card_id", reader
                )
                1 -> cardName = cardNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardName", "card_name", reader
                )
                2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                // There is no null check here: an explicit JSON null is stored as null, which the
                // nullable property allows.
                3 -> cardIconUrl = cardIconUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Allocation(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            cardIconUrl = cardIconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Allocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("card_name")
        cardNameAdapter.toJson(writer, value_.cardName)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("card_icon_url")
        cardIconUrlAdapter.toJson(writer, value_.cardIconUrl)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for the prefix, 10 for Allocation and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Allocation").append(')')
    }
}
