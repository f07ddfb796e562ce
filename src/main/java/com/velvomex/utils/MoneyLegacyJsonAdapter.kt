/*
 * Reads and writes MoneyLegacy as a JSON object with value and currency keys through Moshi.
 * fromJson records in a bit mask which constructor defaults are still needed, then calls the
 * primary constructor when a currency was read or a reflective default-argument constructor when
 * it was not. That reflective constructor is looked up once and cached.
 */
package com.velvomex.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Currency

class MoneyLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyLegacy>() {
  /**
   * selectName returns each name's index here, 0 for value and 1 for currency, or -1 for any other
   * name.
   */
  private val options: Options = Options.of("value", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "value")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile private var cachedConstructor: Constructor<MoneyLegacy>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "MoneyLegacy" + ")"
  }

  override fun fromJson(reader: JsonReader): MoneyLegacy {
    var value_ = null as Float?
    var currency = null as Currency?
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for value fails here at once; an absent value fails only at
          // construction.
          value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        1 -> {
          currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
          // Clear the default bit of the currency parameter
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with value 1.5 and a currency clears bit 1, so mask0 is -3 and the direct
    // constructor runs; an object with only value 1.5 leaves -1 and takes the reflective path.
    return if (mask0 == -3) {
      MoneyLegacy(value_ ?: throw Util.missingProperty("value__", "value", reader), currency as Currency)
    } else {
      // The synthetic constructor takes the declared parameters plus the mask and a
      // DefaultConstructorMarker, which is passed as null.
      val localConstructor: Constructor<MoneyLegacy> = this.cachedConstructor ?: MoneyLegacy::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Currency::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // With mask -1 the null currency is replaced by the declared default, the Locale.US
      // currency.
      localConstructor.newInstance(value_ ?: throw Util.missingProperty("value__", "value", reader), currency, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoneyLegacy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order they are read, value then currency.
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
