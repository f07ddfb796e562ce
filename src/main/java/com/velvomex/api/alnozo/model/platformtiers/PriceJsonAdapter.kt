/*
 * Converts Price to and from a JSON object with the keys amount, frequency, tooltip and discount,
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * collects keys in any order into nullable locals and builds the Price only after the object ends,
 * so required fields are checked once every key has been seen. toJson writes all four keys in a
 * fixed order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.utils.MoneyLegacy

/**
 * [JsonAdapter] for [Price].
 */
class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    /**
     * The indices 0 to 3 that selectName returns follow this order and select the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "frequency", "tooltip", "discount")

    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
        moshi.adapter(MoneyLegacy::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "frequency")

    private val nullableToolTipAdapter: JsonAdapter<ToolTip?> =
        moshi.adapter(ToolTip::class.java, emptySet(), "tooltip")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
        moshi.adapter(Discount::class.java, emptySet(), "discount")

    /**
     * The capacity 27 equals the length of GeneratedJsonAdapter(Price): 21 plus 5 plus 1
     * characters.
     */
    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Price")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Price {
        var amount: MoneyLegacy? = null
        var frequency: String? = null
        var toolTip: ToolTip? = null
        var discount: Discount? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull, while a key that
                // never appears fails later with missingProperty; a repeated key overwrites the
                // earlier value.
                0 -> amount = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )

                1 -> frequency =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frequency",
                        "frequency",
                        reader
                    )

                // Both optional fields accept either a JSON null or an absent key, and in both
                // cases stay null.
                2 -> toolTip = nullableToolTipAdapter.fromJson(reader)
                3 -> discount = nullableDiscountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Price(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            tooltip = toolTip,
            discount = discount
        )
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        // Nulls are rejected rather than written, so callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        moneyLegacyAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("tooltip")
        nullableToolTipAdapter.toJson(writer, value_.tooltip)
        writer.name("discount")
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
