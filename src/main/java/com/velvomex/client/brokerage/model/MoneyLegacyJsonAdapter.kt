/*
 * Reads and writes MoneyLegacy as a JSON object with "value" and "currency". While reading, mask0
 * records whether the defaultable currency argument was supplied: every bit starts set, and
 * reading currency clears bit 1. If currency arrived, the plain constructor is called. Otherwise a
 * reflected constructor that takes the mask lets MoneyLegacy apply its own currency default. That
 * constructor is looked up once and cached.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Currency

public class MoneyLegacyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyLegacy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyLegacy>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MoneyLegacy").append(')')
  }

  override fun fromJson(reader: JsonReader): MoneyLegacy {
    var value__: Float? = null
    var currency: Currency? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> {
          currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          // Worked example: -1 and 0xfffffffd gives 0xfffffffd (-3), meaning currency was read; if
          // "currency" never appears, mask0 stays -1.
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Currency is the only defaultable field, so this match means it came from JSON and the cast
    // holds.
    return if (mask0 == 0xfffffffd.toInt()) {
      MoneyLegacy(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency as Currency
      )
    } else {
      val localConstructorRef = this.constructorRef ?:
          MoneyLegacy::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Currency::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bit 1 still set in mask0 makes the constructor ignore the null currency and use its
      // default; value has no default and must be present.
      localConstructorRef.newInstance(
          value__ ?: throw Util.missingProperty("value__", "value", reader),
          currency,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoneyLegacy?) {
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
