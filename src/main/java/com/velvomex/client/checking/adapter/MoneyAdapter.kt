/*
 * Moshi adapter for Money2 that reads a null, a bare number, or an object holding a value and a
 * currency code, and always writes the object form. fromJson routes between these cases, and
 * parseMoneyResult reports a failure as Left so that readMoneyObject can try the object form.
 */
package com.velvomex.client.checking.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.Money2
import java.util.Currency
import java.util.Locale

@Suppress("unused")
class MoneyAdapter {

    /**
     * A bare number is read as a double and narrowed to Float. Any read error comes back as Left
     * instead of being thrown.
     */
    fun parseMoneyResult(reader: JsonReader): Either<Throwable, Money2?> {
        if (!reader.hasNext()) return null.right()

        return try {
            Money2(reader.nextDouble().toFloat()).right()
        } catch (e: Throwable) {
            e.left()
        }
    }

    fun readMoneyObject(reader: JsonReader): Money2? {
        // These defaults apply to missing keys, so {"value": 5} gives 5 in US dollars.
        var value = 0F
        var currency: Currency = Currency.getInstance(Locale.US)
        reader.beginObject()

        // {} yields null, but the closing brace is still consumed.
        if (!reader.hasNext()) {
            return null.also { reader.endObject() }
        }

        while (reader.hasNext()) {
            // Currency codes are uppercased first, so "eur" gives EUR, and an unknown code throws.
            // Unknown keys are skipped.
            when (reader.nextName()) {
                "value" -> value = reader.nextDouble().toFloat()
                "currency" -> currency = Currency.getInstance(reader.nextString().uppercase(Locale.US))
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Money2(value, currency)
    }

    // Accepts a bare number first and falls back to an object with value and currency.
    @FromJson
    fun fromJson(reader: JsonReader): Money2? {
        // The null token is consumed, not just peeked, so the reader moves past it.
        if (reader.peek() == JsonReader.Token.NULL) return null.also { reader.nextNull<Nothing>() }

        return parseMoneyResult(reader).fold(
            ifRight = { parsed -> parsed },
            ifLeft = { readMoneyObject(reader) }
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: Money2?) {
        if (money == null) {
            writer.nullValue()
            return
        }
        // Currency is written through toString, which gives its code.
        writer
            .beginObject()
            .name("value").value(money.amount)
            .name("currency").value(money.currency.toString())
            .endObject()
    }
}
