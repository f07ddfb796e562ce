/*
 * Converts SellTransactionData to and from a JSON object with keys card_id, value and sell_all,
 * each delegated to the adapter Moshi supplies for its type. fromJson collects the keys in any
 * order into nullable locals, ignoring unknown ones, and checks afterwards that card_id was
 * present; value and sell_all stay null when absent or null. toJson always writes all three names
 * in a fixed order.
 */
package com.velvomex.client.monolith.transactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.CardUuid

/**
 * [JsonAdapter] for [SellTransactionData].
 */
@Suppress("unused")
internal class SellTransactionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SellTransactionData>() {
    /**
     * Option indices 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "value", "sell_all")
    private val cardIdAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java,
        emptySet(), "cardId")
    private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "value")
    private val sellAllAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sellAll")

    override fun toString(): String {
        // Capacity 41 equals 21 prefix characters plus 19 for SellTransactionData plus the closing
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SellTransactionData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SellTransactionData {
        @Suppress("LocalVariableName")
        var _reader = reader
        var cardId: CardUuid? = null
        var value: Float? = null
        var sellAll: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null for card_id throws here, while a key left out entirely
                // throws only after the loop through missingProperty.
                0 -> cardId = cardIdAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("cardId", "card_id", _reader)
                1 -> value = valueAdapter.fromJson(_reader)
                2 -> sellAll = sellAllAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return SellTransactionData(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", _reader),
            value = value,
            sellAll = sellAll
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellTransactionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("sell_all")
        sellAllAdapter.toJson(writer, value_.sellAll)
        writer.endObject()
    }
}
