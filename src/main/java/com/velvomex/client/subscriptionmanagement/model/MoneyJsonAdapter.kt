/*
 * Converts Money to and from a JSON object holding a number and a currency, using field adapters
 * taken from the supplied Moshi when the adapter is built. Reading fills two nullable locals while
 * keys arrive in any order, then builds Money only once both are set. Writing emits both names in
 * a fixed order. Unknown keys are discarded rather than failing the read.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

/**
 * Generated Moshi adapter for [Money].
 * Wire shape: `{ "value": <number>, "currency": <Currency> }`.
 */
class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
    /**
     * The index order must match the when branches in fromJson: 0 is value and 1 is currency.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "currency")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")
    /**
     * Moshi looks up the Currency adapter here, at construction, so the Moshi passed in must be
     * able to supply one.
     */
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(Money)"

    override fun fromJson(reader: JsonReader): Money {
        var value: Float? = null
        var currency: Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated key just overwrites the
                // earlier value. A number such as 9.99 is narrowed to the nearest Float.
                0 -> value = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Money(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Money?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
