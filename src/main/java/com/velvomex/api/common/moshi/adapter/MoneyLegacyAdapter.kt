/*
 * Gives Moshi the same two-format mapping for MoneyLegacy: a JSON null, a bare number, or an
 * object holding value and currency. fromJson tries the numeric read first and, when it fails,
 * parses the object form from the same reader. readMoneyLegacyResult must run before
 * readMoneyLegacy, because the object path begins by calling beginObject. Output is always the
 * object form.
 */
package com.velvomex.api.common.moshi.adapter

import arrow.core.Either
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.utils.MoneyLegacy
import java.util.Currency
import java.util.Locale

@Suppress("UNUSED")
internal class MoneyLegacyAdapter {

    // Reads a bare number as MoneyLegacy; Left means the value is not a plain number.
    fun readMoneyLegacyResult(reader: JsonReader): Either<Throwable, MoneyLegacy?> {
        if (!reader.hasNext()) {
            return Either.Right(null)
        }
        return try {
            Either.Right(MoneyLegacy(reader.nextDouble().toFloat()))
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    fun readMoneyLegacy(reader: JsonReader): MoneyLegacy? {
        var value = 0.0f
        // Absent keys keep these defaults, so {"currency": "gbp"} becomes 0.0 GBP.
        var currency = Currency.getInstance(Locale.US)
        reader.beginObject()
        // An empty object {} maps to null rather than to a zero-dollar value.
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
        return MoneyLegacy(value, currency)
    }

    @FromJson
    fun fromJson(reader: JsonReader): MoneyLegacy? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            when (val result = readMoneyLegacyResult(reader)) {
                is Either.Right -> result.value
                is Either.Left -> readMoneyLegacy(reader)
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: MoneyLegacy?) {
        if (money == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // Writes the value as a BigDecimal parsed from its string form, so the JSON number
            // carries exactly the digits that toString prints.
            writer.name("value").value(money.value.toString().toBigDecimal())
            writer.name("currency").value(money.currency.toString())
            writer.endObject()
        }
    }
}
