/*
 * Converts MonthSpendInsight to and from a JSON object with the keys amount and category. Each key
 * is delegated to an adapter obtained from Moshi at construction. Reading takes the keys in any
 * order, skips unknown ones and keeps the last value of a repeated key. A null or absent key
 * throws an exception that names it. Writing emits amount first, then category.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonthSpendInsightJsonAdapter(moshi: Moshi) : JsonAdapter<MonthSpendInsight>() {
    /**
     * The indices 0 and 1 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "category")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "amount")

    private val categoryAdapter: JsonAdapter<TransactionCategory> =
        moshi.adapter(TransactionCategory::class.java, emptySet(), "category")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MonthSpendInsight").append(')')
    }

    override fun fromJson(reader: JsonReader): MonthSpendInsight {
        reader.beginObject()

        var amount: Money? = null
        var category: TransactionCategory? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        return MonthSpendInsight(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonthSpendInsight?) {
        // A null value throws instead of writing JSON null, unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
