/*
 * Converts Money to and from a JSON object with the required keys value and currency. The amount
 * goes through Moshi's adapter for primitive float. The currency goes through whichever Currency
 * adapter the Moshi instance provides. fromJson reads both into locals in any order, skips unknown
 * keys, and builds Money after the object closes. toJson writes value first, then currency.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

class MoneyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Money>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    /**
     * javaPrimitiveType gives the primitive float rather than the boxed Float. The !! holds
     * because Float always has a primitive counterpart.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(), "value")
    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter<Currency>(Currency::class.java, emptySet(), "currency")

    /**
     * The capacity of 27 is 21 characters for the prefix, 5 for Money and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Money").append(')')
    }

    override fun fromJson(reader: JsonReader): Money {
        var value_: Float? = null
        var currency: Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = floatAdapter.fromJson(reader) 
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                1 -> {
                    currency = currencyAdapter.fromJson(reader) 
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"value":12.5} alone, the currency local stays null, and this throws a
        // missing-property exception that names currency.
        return Money(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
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
