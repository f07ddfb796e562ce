/*
 * Converts Allocation to and from a JSON object with the snake_case keys card_id, card_name,
 * amount and card_icon_url. Each value goes through its own adapter, which the Moshi instance
 * supplies once when this adapter is built. fromJson takes keys in any order and gathers them into
 * nullable locals. It builds the Allocation only after the object closes, which lets it tell an
 * explicit JSON null apart from a missing key. toJson writes all four keys in one fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

internal class AllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Allocation>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 3 depend on this exact
     * order. If the names are reordered without changing the branches, values land in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "card_name", "amount",
            "card_icon_url")

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(), "cardId")

    private val cardNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardName")

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "amount")

    /**
     * This is the only one of the four values that may be null. A null or absent card_icon_url
     * leaves cardIconUrl null instead of throwing.
     */
    private val cardIconUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "cardIconUrl")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Allocation {
        var cardId: CardId? = null
        var cardName: String? = null
        var amount: Float? = null
        var cardIconUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its value must be consumed so the
                    // next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required key fails right here, and the error names both
                // the Kotlin property and the JSON key. A key that never appears fails later, at
                // construction. If a key repeats, the last value wins.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "card_id",
                        reader)
                1 -> cardName = cardNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
                        "card_name", reader)
                2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
                3 -> cardIconUrl = cardIconUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required field still null here was never seen in the object, so missingProperty is
        // thrown instead of unexpectedNull.
        return Allocation(
                cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
                cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                cardIconUrl = cardIconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Allocation?) {
        if (value_ == null) {
            // A null Allocation is refused rather than written as JSON null. Callers that need
            // null output must wrap the adapter with nullSafe.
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

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Allocation").append(')')
    }
}
