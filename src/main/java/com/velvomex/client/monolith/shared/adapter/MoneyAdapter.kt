/*
 * Reads money either as a bare number or as an object with value and currency fields, and always
 * writes the object form. fromJson first handles null. It then tries the number form and falls
 * back to the object form when reading a number throws.
 */
package com.velvomex.client.monolith.shared.adapter

import arrow.core.Either
import arrow.core.identity
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.Money2
import java.util.Currency
import java.util.Locale

class MoneyAdapter {

  fun readMoneyResult(reader: JsonReader): Either<Throwable, Money2?> {
    // When no further value follows, for example at the end of an enclosing array, the result is
    // null rather than an error.
    if (!reader.hasNext()) return Either.Right(null)
    return try {
      // The number is narrowed to Float, so 19.99 is stored as the nearest float value.
      Either.Right(Money2(value = reader.nextDouble().toFloat()))
    } catch (e: Throwable) {
      Either.Left(e)
    }
  }

  fun readMoney(reader: JsonReader): Money2? {
    // A missing value defaults to 0 and a missing currency defaults to US dollars. Codes are
    // uppercased before lookup, so "eur" resolves to EUR.
    var value = 0f
    var currency = Currency.getInstance(Locale.US)
    reader.beginObject()
    // An empty object {} yields null rather than a zero amount.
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
    return Money2(
        value = value,
        currency = currency
    )
  }

  @FromJson
  fun fromJson(reader: JsonReader): Money2? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<String>()
      return null
    }
    // A Left means the token could not be read as a number, so the object reader is tried at the
    // same position.
    return readMoneyResult(reader).fold(
        ifLeft = { readMoney(reader) },
        ifRight = ::identity
    )
  }

  @ToJson
  fun toJson(writer: JsonWriter, money: Money2?) {
    if (money == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("value")
      writer.value(money.value)
      writer.name("currency")
      // Currency.toString gives the ISO code, for example "USD".
      writer.value(money.currency.toString())
      writer.endObject()
    }
  }

}
