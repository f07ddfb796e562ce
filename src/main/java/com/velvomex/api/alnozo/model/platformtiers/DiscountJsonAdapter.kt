/*
 * Converts Discount to and from a JSON object keyed "discounted_price" and "description", passing
 * the price to whatever adapter Moshi resolves for MoneyLegacy and the text to its String adapter.
 * fromJson gathers values into nullable locals in any key order and constructs Discount only after
 * the object ends; toJson writes the two keys in fixed order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy

@Suppress("unused")
class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    /**
     * This order sets selectName's results: 0 is discounted_price, 1 is description, -1 any other
     * key.
     */
    private val options = JsonReader.Options.of("discounted_price", "description")

    private val moneyLegacyAdapter = moshi.adapter<MoneyLegacy>(MoneyLegacy::class.java, emptySet(), "discountedPrice")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

    override fun fromJson(reader: JsonReader): Discount {
        var discountedPrice: MoneyLegacy? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, so a null price reports
                // discountedPrice and discounted_price.
                0 -> discountedPrice = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountedPrice", "discounted_price", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unrecognised keys are dropped with their values rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are required, so an object holding only description throws here for
        // discounted_price.
        return Discount(
            discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice", "discounted_price", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("discounted_price")
        moneyLegacyAdapter.toJson(writer, value_.discountedPrice)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
