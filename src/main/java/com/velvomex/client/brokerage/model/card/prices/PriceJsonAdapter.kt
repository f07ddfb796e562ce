/*
 * Converts Price to and from a JSON object holding priceAt and price. The timestamp is delegated
 * to the Moshi instance's ZonedDateTime adapter and the amount to its Money adapter. fromJson
 * accepts the keys in any order, skips unknown ones and requires both keys; toJson always writes
 * priceAt, then price.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velvomex.coremodels.model.Money
import java.time.ZonedDateTime

internal class PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  /**
   * Index 0 is priceAt and index 1 is price, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceAt", "price")

  /**
   * Looked up once when this adapter is built and reused for every read and write.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "priceAt")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "price")

  /**
   * Capacity 27 equals the 21-character prefix, 5 for Price and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  public override fun fromJson(reader: JsonReader): Price {
    var priceAt: ZonedDateTime? = null
    var price: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priceAt = zonedDateTimeAdapter.fromJson(reader)
          if (priceAt == null) {
              throw unexpectedNull("priceAt", "priceAt", reader)
          }
        }
        1 -> {
          price = moneyAdapter.fromJson(reader)
          if (price == null) {
              throw unexpectedNull("price", "price", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with priceAt but no price passes this check and fails on the next one,
    // naming price. An empty object fails here first.
    if (priceAt == null) {
      throw missingProperty("priceAt", "priceAt", reader)
    }
    if (price == null) {
      throw missingProperty("price", "price", reader)
    }
    return Price(
        priceAt = priceAt,
        price = price,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceAt")
    zonedDateTimeAdapter.toJson(writer, value_.priceAt)
    writer.name("price")
    moneyAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
