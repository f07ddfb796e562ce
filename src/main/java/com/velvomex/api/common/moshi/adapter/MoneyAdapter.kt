/*
 * Converts Money to and from JSON for Moshi, accepting either a bare number or an object with
 * value and currency fields. fromJson handles JSON null first, then tries readMoneyResult, and
 * falls back to readMoney on the same reader when that numeric read fails. toJson always writes
 * the object form, or a JSON null.
 */
package com.velvomex.api.common.moshi.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.coremodels.model.Money
import java.util.Currency
import java.util.Locale

@Suppress("UNUSED")
internal class MoneyAdapter {

    // Reads a bare number as Money; Left means the value is not a plain number.
    fun readMoneyResult(reader: JsonReader): Either<Throwable, Money?> {
        // When nothing is left at this nesting level, it yields null without consuming a token.
        if (!reader.hasNext()) {
            return Either.Right(null)
        }
        return try {
            Either.Right(Money(reader.nextDouble().toFloat()))
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    fun readMoney(reader: JsonReader): Money? {
        // These defaults fill absent keys, so {"value": 5} gives 5.0 in US dollars.
        var value = 0.0f
        var currency = Currency.getInstance(Locale.US)
        reader.beginObject()
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        // Unknown keys are skipped. Currency codes are upper-cased first, so "eur" becomes EUR,
        // and an unrecognised code makes Currency.getInstance throw.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "value" -> value = reader.nextDouble().toFloat()
                "currency" -> currency = Currency.getInstance(reader.nextString().uppercase(Locale.US))
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Money(value, currency)
    }

    @FromJson
    fun fromJson(reader: JsonReader): Money? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            when (val result = readMoneyResult(reader)) {
                is Either.Right -> result.value
                is Either.Left -> readMoney(reader)
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: Money?) {
        if (money == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("value").value(money.value.toString().toBigDecimal())
            writer.name("currency").value(money.currency.toString())
            writer.endObject()
        }
    }
}
