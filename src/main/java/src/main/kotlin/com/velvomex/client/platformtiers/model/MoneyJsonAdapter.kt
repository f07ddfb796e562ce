/*
 * Serializes Money as an object with value and currency keys, decoding the amount through Moshi's
 * float adapter. The currency goes through whatever Currency adapter the supplied Moshi provides.
 * Both keys must be present and non-null on input, and output always writes both.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

public class MoneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Money>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  /**
   * The amount is parsed as a Float, so a JSON number with more precision than a Float holds is
   * rounded when read.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "value")

  /**
   * Resolved once at construction; if the Moshi instance cannot supply an adapter for
   * java.util.Currency, building this adapter throws.
   */
  private val currencyAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  override fun fromJson(reader: JsonReader): Money {
    var value: Float? = null
    var currency: Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Money(
        value = value ?: throw Util.missingProperty("value__",
            "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Money?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  /**
   * 27 = 21 prefix characters + 5 for Money + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Money").append(')') }
}
