/*
 * Moshi adapter for Money objects shaped as {"value": text, "currency": code}; fromJson consumes a
 * JSON null itself and hands objects to readMoney, while toJson writes the same shape back.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.financialplans.model.Money
import java.util.Currency
import java.util.Locale

internal class MoneyAdapter {

    /**
     * Expects the reader at the start of an object; an empty object yields null, and unknown keys
     * are skipped.
     */
    fun readMoney(reader: JsonReader): Money? {
        // Missing fields fall back to 0.0 and the US dollar, so {"value":"5"} reads as 5.0 USD.
        var value = 0.0F
        var currency: Currency = Currency.getInstance(Locale.US)

        reader.beginObject()
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name == "value") {
                value = reader.nextString().toFloat()
            } else if (name == "currency") {
                // Codes are upper-cased first, so "eur" gives EUR; an unknown code makes
                // Currency.getInstance throw.
                currency = Currency.getInstance(reader.nextString().uppercase(Locale.US))
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return Money(value, currency)
    }


    @FromJson
    fun fromJson(reader: JsonReader): Money? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        return readMoney(reader)
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: Money?) {
        if (money == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("value")
        // The amount is written as text, the form readMoney parses back with toFloat.
        writer.value(money.value.toString())
        writer.name("currency")
        writer.value(money.currency.toString())
        writer.endObject()
    }
}
