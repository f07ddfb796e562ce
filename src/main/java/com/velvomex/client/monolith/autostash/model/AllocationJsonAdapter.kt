/*
 * Reads and writes Allocation JSON objects by key, delegating each field to an adapter fetched
 * once from the given Moshi at construction. Reading collects fields into nullable locals in any
 * key order and skips unknown keys, then builds the Allocation. card_id, card_name and amount must
 * be present and non-null, while card_icon_url may be null or absent. Writing emits all four keys
 * in a fixed order.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class AllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Allocation>() {
    /**
     * selectName returns the index of a key in this list, 0 to 3, and the when in fromJson relies
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "card_name", "amount",
            "card_icon_url")

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(),
            "cardId")

    private val cardNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardName")

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
            "amount")

    private val cardIconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
            "cardIconUrl")

    override fun fromJson(reader: JsonReader): Allocation {
        reader.beginObject()
        var cardId: CardId? = null
        var cardName: String? = null
        var amount: Float? = null
        var cardIconUrl: URL? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, both the name and its value are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws unexpectedNull, naming the property and
                // the key. A repeated key simply overwrites the earlier value.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                        "card_id", reader)
                1 -> cardName = cardNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
                        "card_name", reader)
                2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
                // There is no null check, so a null or missing card_icon_url leaves the field
                // null.
                3 -> cardIconUrl =
                        cardIconUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key never seen throws missingProperty. For example,
        // {"card_id":1,"card_name":"x"} fails on amount.
        return Allocation(
                cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
                cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                cardIconUrl = cardIconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Allocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value.cardId)
        writer.name("card_name")
        cardNameAdapter.toJson(writer, value.cardName)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("card_icon_url")
        cardIconUrlAdapter.toJson(writer, value.cardIconUrl)
        writer.endObject()
    }

    /**
     * 32 is only the initial capacity hint; the result reads GeneratedJsonAdapter(Allocation).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Allocation").append(')')
    }
}
