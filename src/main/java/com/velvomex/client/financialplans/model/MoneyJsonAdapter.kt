/*
 * Converts Money to and from a JSON object with the keys "value" and "currency". Each field is
 * handled by an adapter that the given Moshi supplies when this adapter is constructed.
 */
package com.velvomex.client.financialplans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
  /**
   * selectName returns the index of a key in this list: 0 for "value", 1 for "currency" and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "currency")

  /**
   * The float adapter narrows the number to Float, so 1234567.89 is held as 1234567.875.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "value")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "currency")

  /**
   * The capacity of 27 is the exact length of "GeneratedJsonAdapter(Money)".
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Money").append(')') }

  public override fun fromJson(reader: JsonReader): Money {
    var value__: Float? = null
    var currency: Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws instead of leaving the field unset, and a repeated key
        // overwrites the earlier value.
        0 -> value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
      }
    }
    reader.endObject()
    // A key that never appeared throws a missing-property error that names both the property and
    // the JSON key.
    return Money(
      value__ ?: throw Util.missingProperty("value__", "value", reader),
      currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  /**
   * A null argument throws instead of writing JSON null; callers that need to write nulls wrap
   * this adapter with nullSafe().
   */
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
}
