/*
 * Reads and writes Money as a JSON object with a currency and a value. The currency goes through
 * the Moshi Currency adapter, while value stays a string, so no numeric parsing or rounding
 * happens here. Both keys are required and non-null. Keys may come in any order, and unknown keys
 * are skipped.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

class MoneyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Money>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "value")

  private val currencyAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  /**
   * Because the String adapter reads through nextString, a JSON number in value is accepted and
   * returned in its string form; toJson then writes it back as a JSON string.
   */
  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): Money {
    reader.beginObject()
    var currency: Currency? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Money(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Money?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 27 is the exact length of the returned text: 21 characters of prefix, 5 for Money and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Money").append(')')
  }
}
