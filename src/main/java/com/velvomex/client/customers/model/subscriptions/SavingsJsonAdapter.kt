/*
 * Converts between a JSON object and a [Savings] value, requiring both "amount" and "percentage"
 * on read and writing both on every write. The Moshi instance passed in supplies the nested
 * adapters once, at construction. fromJson then matches the object's keys against the options
 * table and builds the result only after the whole object has been consumed.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.Money

/**
 * Moshi adapter for [Savings].
 */
public class SavingsJsonAdapter(moshi: Moshi) : JsonAdapter<Savings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")
    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "amount")
    private val percentageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "percentage")

    override fun fromJson(reader: JsonReader): Savings {
        var amount: Money? = null
        var percentage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for amount, 1 for percentage) or -1
            // for any other key. A -1 leaves the name unread, so skipName must come before
            // skipValue, which also skips nested arrays or objects. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
            }
        }
        reader.endObject()
        return Savings(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Savings?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        percentageAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    /**
     * The capacity 29 is the label's exact length: 21 characters for "GeneratedJsonAdapter(", 7
     * for "Savings" and 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Savings").append(')')
    }
}
