/*
 * Decodes Money from JSON that holds either a plain number or an object with value and currency,
 * and always encodes it as that object. fromJson handles a JSON null first. It then tries the
 * number form, and when that attempt throws, it falls back to reading the object form from the
 * same reader.
 */
package com.velvomex.client.referral.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.coremodels.model.Money
import java.util.Currency
import java.util.Locale

class MoneyLegacyAdapter {

    // Reads a plain numeric amount; fails when the money is written as an object.
    fun readEither(reader: JsonReader): Either<Throwable, Money?> {
        if (!reader.hasNext())
            return Either.Right(null)
        return try {
            Either.Right(Money(reader.nextDouble().toFloat()))
        } catch (throwable: Throwable) {
            Either.Left(throwable)
        }
    }

    fun readMoney(reader: JsonReader): Money? {
        // This default applies when the object has no currency key; Locale.US resolves to USD.
        var currency: Currency = Currency.getInstance(Locale.US)
        reader.beginObject()
        // An empty object {} yields null rather than a zero amount.
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        var value: Float = 0.0F
        while (reader.hasNext()) {
            // Codes are upper-cased with a fixed locale because Currency.getInstance needs exact
            // ISO codes, so "eur" becomes EUR and an unknown code throws; other keys are skipped.
            when(reader.nextName()) {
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
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            return null
        }
        return readEither(reader).fold(
            { readMoney(reader) },
            { money -> money }
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: Money?) {
        if (money == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("value")
        // The amount is written as a decimal number built from its string form, so 12.5 is written
        // as 12.5.
        writer.value(money.value.toString().toBigDecimal())
        writer.name("currency")
        writer.value(money.currency.toString())
        writer.endObject()
    }
}
