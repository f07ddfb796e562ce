/*
 * Converts Money to and from a JSON object with the keys "value" and "currency". fromJson gathers
 * each key into a local variable while streaming, in any order, and builds Money only after the
 * object closes. toJson writes both keys in a fixed order through the same field adapters, which
 * are resolved once at construction.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

/**
 * JSON adapter for [Money].
 */
public class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "currency",
    )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet<Annotation>(), "value")
    /**
     * Moshi has no built-in adapter for Currency, so the Moshi given here must supply one, or
     * building this adapter fails.
     */
    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter<Currency>(Currency::class.java, emptySet<Annotation>(), "currency")

    override fun fromJson(reader: JsonReader): Money {
        var value__ : Float? = null
        var currency : Currency? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "value", 1 for "currency" and -1 for any other name; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Money(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Money?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)

        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)

        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length: 21 for "GeneratedJsonAdapter(", 5 for "Money" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Money").append(')')
    }
}
