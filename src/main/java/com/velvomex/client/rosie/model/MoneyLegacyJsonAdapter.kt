/*
 * Converts MoneyLegacy to and from a JSON object with keys "value" and "currency". Each field goes
 * through an adapter fetched once from the Moshi instance at construction. Reading collects the
 * fields into nullable locals in whatever key order they arrive and builds the object after the
 * closing brace; writing emits both keys in a fixed order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

internal class MoneyLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyLegacy>() {
    /**
     * selectName returns 0 for "value", 1 for "currency" and -1 for any other key, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet(), "value")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter<Currency>(Currency::class.java,
        emptySet(), "currency")

    /**
     * Capacity 33 is the label's exact length: 21 characters of prefix, 11 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MoneyLegacy").append(')')
    }

    override fun fromJson(reader: JsonReader): MoneyLegacy {
        var value_: Float? = null
        var currency: Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, whereas an explicit JSON null already threw inside the loop;
        // a repeated key keeps its last value.
        return MoneyLegacy(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoneyLegacy?) {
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
