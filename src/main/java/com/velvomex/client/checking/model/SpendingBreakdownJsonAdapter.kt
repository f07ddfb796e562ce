/*
 * Converts SpendingBreakdown to and from a JSON object holding category and amount. fromJson
 * matches keys by their index in options, delegates each value to the TransactionCategory or
 * Money2 adapter, and skips unknown keys. Both fields are required and non-null. toJson always
 * writes category before amount.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendingBreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingBreakdown>() {
    /**
     * Index 0 is category and index 1 is amount. These must stay aligned with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "amount")

    private val categoryAdapter: JsonAdapter<TransactionCategory> = moshi.adapter(TransactionCategory::class.java, emptySet(), "category")

    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SpendingBreakdown {
        reader.beginObject()

        var category: TransactionCategory? = null
        var amount: Money2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> category = categoryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("category", "category", reader)
                // A JSON null amount is rejected here, so a SpendingBreakdown never holds a null
                // amount.
                1 -> amount = amountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Either key missing from the object throws here, naming that property, instead of
        // building a SpendingBreakdown.
        return SpendingBreakdown(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpendingBreakdown?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 for the prefix, 17 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
                    append("GeneratedJsonAdapter(").append("SpendingBreakdown").append(')')
                }
}
