/*
 * Converts a Money to and from a JSON object with the required keys "value" and "currency". The
 * number goes through Moshi's Float adapter and the currency through whatever Currency adapter
 * that Moshi supplies. Keys may appear in any order, extra keys are skipped, and a missing or null
 * value throws.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

public class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
    /**
     * Index 0 is "value" and 1 is "currency"; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value","currency")

    /**
     * Float::class.java is the primitive float class, so Moshi returns its built-in float adapter
     * for JSON numbers.
     */
    private val valueAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "value")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
        emptySet(), "currency")

    public override fun fromJson(reader: JsonReader): Money {
        reader.beginObject()
        // The local is named value__, and that name appears as the property name in the error
        // messages below, with "value" as the JSON name.
        var `value__`: Float? = null
        var currency: Currency? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `value__` = valueAdapter.fromJson(reader)
                    // An explicit "value": null is rejected here, so a zero amount must be sent as
                    // the number 0.
                    if (`value__` == null) {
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
                    // Unknown keys are skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"value":5} parses its number but then fails here on the missing currency.
        return Money(
            `value` = `value__` ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Money?) {
        // Null Money cannot be written without nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.`value`)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 27 is 21 + 5 characters for Money + 1.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Money").append(')')
    }
}
