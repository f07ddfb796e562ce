/*
 * Moshi adapter for nullable Money. fromJson first handles JSON null, then tries the bare-number
 * reader and switches to the object reader if that returns an error. toJson always writes the
 * object form and never a bare number.
 */
package com.velvomex.client.brokerage.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.coremodels.model.Money
import java.util.Currency
import java.util.Locale

// Reads a Money either from a bare number (using the default currency)
// or, if that fails, from an object with "value" and "currency" fields.
class MoneyLegacyAdapter {

    /**
     * Returns Right(null) when the reader has nothing left, Right(money) for a number, and
     * otherwise Left with the caught error instead of throwing it.
     */
    fun readMoneyOrError(reader: JsonReader): Either<Throwable, Money?> {
        if (!reader.hasNext()) {
            return Either.Right(null)
        }
        return try {
            val money = Money(
                value = reader.nextDouble().toFloat(),
            )

            Either.Right(money)
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    fun readLegacyMoney(reader: JsonReader): Money? = with(reader) {
        // These defaults apply when a field is absent, so {"currency":"eur"} yields 0 in EUR and
        // {"value":5} yields 5 in US dollars.
        var value = 0f
        var currency = Currency.getInstance(Locale.US)

        beginObject()

        // An empty object {} reads as null, not as a zero amount.
        if (!hasNext()) {
            endObject()
            return null
        }

        while (hasNext()) {
            // Currency codes are upper-cased with a fixed locale, so "usd" is accepted, and
            // unknown keys are skipped so extra fields do not stop the read.
            when (nextName()) {
                "value" -> value = nextDouble().toFloat()
                "currency" -> currency = Currency.getInstance(nextString().uppercase(Locale.US))
                else -> skipValue()
            }
        }

        endObject()

        return Money(
            value = value,
            currency = currency,
        )
    }

    @FromJson
    fun fromJson(reader: JsonReader): Money? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }

        return when (val money = readMoneyOrError(reader)) {
            is Either.Right -> money.value
            is Either.Left -> readLegacyMoney(reader)
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: Money?,
    ) {
        when {
            // A null Money is written as JSON null, the same token fromJson turns back into null.
            value == null -> writer.nullValue()
            else -> {
                writer.beginObject()

                writer.name("value").value(value.value)
                writer.name("currency").value(value.currency.toString())

                writer.endObject()
            }
        }
    }
}
