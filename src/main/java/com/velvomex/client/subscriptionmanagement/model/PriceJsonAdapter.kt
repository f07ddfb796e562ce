/*
 * Converts Price to and from a JSON object with keys amount, frequency, tooltip and discount.
 * amount and frequency are required and non-null, while tooltip and discount may be null or
 * absent. Nested Money, ToolTip and PriceDiscount values are delegated to adapters fetched from
 * the Moshi instance at construction, and unknown keys are skipped.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Price>() {
    private val options = JsonReader.Options.of("amount", "frequency", "tooltip", "discount")

    private val moneyAdapter: JsonAdapter<Money> =
        moshi.adapter(
            Money::class.java,
            emptySet(),
            "amount",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "frequency",
        )

    /**
     * Moshi.adapter returns a null-safe adapter, so this one reads a JSON null as null and writes
     * a null tooltip as a JSON null.
     */
    private val nullableToolTipAdapter: JsonAdapter<ToolTip> =
        moshi.adapter(
            ToolTip::class.java,
            emptySet(),
            "tooltip",
        )

    private val nullablePriceDiscountAdapter: JsonAdapter<PriceDiscount> =
        moshi.adapter(
            PriceDiscount::class.java,
            emptySet(),
            "discount",
        )

    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()

        var amount: Money? = null
        var frequency: String? = null
        var tooltip: ToolTip? = null
        var discount: PriceDiscount? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = moneyAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                1 -> frequency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("frequency", "frequency", reader)
                // No null check, unlike amount and frequency: a JSON null and a missing key both
                // leave tooltip null.
                2 -> tooltip = nullableToolTipAdapter.fromJson(reader)
                3 -> discount = nullablePriceDiscountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }

        reader.endObject()

        // Example: an object holding only amount and frequency yields a Price with tooltip and
        // discount null; one lacking frequency throws missingProperty after endObject.
        return Price(
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw missingProperty("frequency", "frequency", reader),
            tooltip = tooltip,
            discount = discount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Price?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("amount")
        moneyAdapter.toJson(writer, value.amount)

        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)

        // The tooltip and discount keys are written even when their values are null; whether the
        // null pair appears in the output depends on the writer's serializeNulls setting.
        writer.name("tooltip")
        nullableToolTipAdapter.toJson(writer, value.tooltip)

        writer.name("discount")
        nullablePriceDiscountAdapter.toJson(writer, value.discount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Price)"
}
