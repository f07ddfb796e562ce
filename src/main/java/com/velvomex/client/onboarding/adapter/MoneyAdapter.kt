package com.velvomex.client.onboarding.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.coremodels.model.Money
import java.util.Currency
import java.util.Locale

/**
 * Deserializer and Serializer for [Money] that also supports deserializing raw values, i.e.:
 *
 * ```
 *      "amount": {
 *          "value": 3.50,
 *          "currency": "USD"
 *      }
 * ```
 *  or
 * ```
 *      "amount": 3.50
 * ```
 * This adapter handles deserialization of both forms without requiring any additional setup.
 */
class MoneyAdapter {
    /**
     * Reads a raw numeric value as [Money], and wraps any unsuccessful
     * deserialization in an [Either].
     */
    fun readMoneyResult(reader: JsonReader): Either<Throwable, Money?> {
        // Nothing left to read
        if (!reader.hasNext()) {
            // No value is left in the enclosing array or object, so this is a success with no
            // Money.
            return Either.Right(null)
        }

        // A bare number such as 3.50 becomes Money holding 3.5 as a Float.
        return try {
            // Read Double value, convert to float and wrap in Money class
            Either.Right(Money(reader.nextDouble().toFloat()))
        } catch (e: Throwable) {
            // nextDouble throws without consuming an object token, so readMoney can still parse
            // the same value.
            Either.Left(e)
        }
    }

    /**
     * Reads entire [JsonReader] object and parses an amount and currency value.
     */
    fun readMoney(reader: JsonReader): Money? {
        // These defaults apply when the object has no "value" (0) or no "currency" (USD).
        var amount = 0f
        var currency = java.util.Currency.getInstance(java.util.Locale.US)

        // Handle empty object
        reader.beginObject()
        // An empty object {} gives null, not a zero amount.
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }

        while (reader.hasNext()) {
            // Currency codes are upper-cased before lookup, so "usd" is accepted. Unknown codes
            // make getInstance throw.
            when (reader.nextName()) {
                "value" -> amount = reader.nextDouble().toFloat()
                "currency" -> currency = Currency.getInstance(reader.nextString().uppercase(Locale.US))
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return Money(amount, currency)
    }

    @FromJson
    fun fromJson(reader: JsonReader): Money? {
        // Support null
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.nextNull<Any>()
            return null
        }

        // Fall back to conventional parsing process
        return readMoneyResult(reader).fold(ifLeft = { readMoney(reader) }, ifRight = { it })
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: Money?) {
        if (money == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("value")
        writer.value(money.value)
        writer.name("currency")
        writer.value(money.currency.toString())
        writer.endObject()
    }
}
