/*
 * Reads and writes Money as a JSON object with a currency and a value. Currency conversion is
 * delegated to the Currency adapter the given Moshi supplies, and the amount stays text.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
  /**
   * Index 0 is "currency" and 1 is "value"; other keys return -1 and are skipped with their
   * values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "value")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Money").append(')') }

  override fun fromJson(reader: JsonReader): Money {
    var currency: Currency? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "currency", reader)
        // The amount is taken as a string, so {"currency":"EUR","value":"12.50"} keeps "12.50"
        // exactly as written.
        1 -> value = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: a null throws while reading, and an absent key throws here after
    // the object closes.
    return Money(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writes currency then value; a null Money throws, so nullable fields need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Money?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
