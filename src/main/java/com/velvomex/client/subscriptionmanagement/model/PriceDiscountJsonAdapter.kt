/*
 * Maps PriceDiscount to and from a JSON object with keys discounted_price and description, both
 * required. Money values go through the Moshi-supplied Money adapter and text goes through the
 * String adapter. fromJson collects both fields in one pass over the keys in any order, skipping
 * others, then builds the object only after endObject. toJson writes the two keys in a fixed
 * order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PriceDiscountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceDiscount>() {
    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson, so reordering this list
     * means renumbering the when.
     */
    private val options = JsonReader.Options.of("discounted_price", "description")

    private val moneyAdapter: JsonAdapter<Money> =
        moshi.adapter(
            Money::class.java,
            emptySet(),
            "discountedPrice",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    override fun fromJson(reader: JsonReader): PriceDiscount {
        reader.beginObject()

        var discountedPrice: Money? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and its JSON key, for example
                // discountedPrice and discounted_price.
                0 -> discountedPrice = moneyAdapter.fromJson(reader) ?: throw unexpectedNull("discountedPrice", "discounted_price", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }

        reader.endObject()

        // Checks run in argument order, so when both keys are missing the error reports
        // discountedPrice.
        return PriceDiscount(
            discountedPrice = discountedPrice ?: throw missingProperty("discountedPrice", "discounted_price", reader),
            description = description ?: throw missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PriceDiscount?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("discounted_price")
        moneyAdapter.toJson(writer, value.discountedPrice)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceDiscount)"
}
