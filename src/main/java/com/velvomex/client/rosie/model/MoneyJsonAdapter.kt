/*
 * Converts Money to and from {"value": number, "currency": ...}. The amount goes through Moshi's
 * float adapter. The currency goes through whatever adapter the Moshi instance supplies for
 * java.util.Currency. Keys may come in any order, extra keys are skipped, and a missing or null
 * key throws.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

public class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "value")

  /**
   * Moshi has no built-in Currency adapter, so this initializer fails unless one is registered
   * beforehand.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  public override fun fromJson(reader: JsonReader): Money {
    var value_: Float? = null
    var currency: Currency? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The amount is narrowed to Float, so 12345678.9 is stored as 12345679; only about seven
        // significant digits survive.
        0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Money(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Money?) {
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
   * Capacity 27 is 21 + 5 + 1 characters.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Money").append(')')
  }
}
