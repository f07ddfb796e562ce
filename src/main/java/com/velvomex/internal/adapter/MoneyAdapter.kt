package com.velvomex.internal.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.Money2
import java.util.Currency
import java.util.Locale

/**
 * Moshi adapter for [Money2], accepting either a bare number or an object
 * with `value` and `currency` fields.
 */
public class MoneyAdapter {

    /**
     * Reads a bare number as a [Money2] amount, or null when there is no next value.
     * A failure to read a number is returned as the left side.
     */
    private fun readResult(reader: JsonReader): Either<Throwable, Money2?> {
        // At the end of an enclosing array or object there is no value to read, so the result is
        // null rather than an error.
        if (!reader.hasNext()) {
            return Either.Right(null)
        }
        return try {
            // The double is narrowed to Float, so digits past about seven significant figures are
            // lost.
            Either.Right(Money2(reader.nextDouble().toFloat()))
        } catch (e: Throwable) {
            // An object token fails here without being consumed, which lets fromJson retry it as
            // the object form.
            Either.Left(e)
        }
    }

    /**
     * Reads a [Money2] from a JSON object with `value` and `currency` fields;
     * the currency defaults to US dollars.
     */
    private fun readMoney(reader: JsonReader): Money2? {
        // An object with only a currency field yields a zero amount in that currency.
        var value = 0.0f
        var currency: Currency = Currency.getInstance(Locale.US)
        reader.beginObject()
        // An empty object yields null, not a zero amount.
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "value" -> value = reader.nextDouble().toFloat()
                "currency" -> currency = Currency.getInstance(reader.nextString().uppercase(Locale.US))
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Money2(value, currency)
    }

    /**
     * Reads a [Money2] from either a bare number or an object.
     */
    @FromJson
    public fun fromJson(reader: JsonReader): Money2? {
        // The null token must be consumed so the reader moves past it.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            return null
        }
        return when (val result = readResult(reader)) {
            is Either.Left -> readMoney(reader)
            is Either.Right -> result.value
        }
    }

    /**
     * Writes [money] as an object with `value` and `currency` fields.
     */
    @ToJson
    public fun toJson(writer: JsonWriter, money: Money2?) {
        if (money == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("value")
        writer.value(money.value.toString().toBigDecimal())
        writer.name("currency")
        // Currency.toString gives the ISO 4217 code, which readMoney accepts when reading it back.
        writer.value(money.currency.toString())
        writer.endObject()
    }
}
