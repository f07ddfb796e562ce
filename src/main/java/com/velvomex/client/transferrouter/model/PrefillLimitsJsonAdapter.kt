/*
 * Converts PrefillLimits to and from a JSON object with minAmount and maxAmount keys, both read
 * and written through one shared Money delegate. Both properties are nullable, so fromJson never
 * fails on an absent or null value; it skips unknown keys and builds the object from whatever it
 * found.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrefillLimitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrefillLimits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minAmount", "maxAmount")

  /**
   * A single delegate serves both keys because both hold Money.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "minAmount")

  /**
   * An empty JSON object yields PrefillLimits with both bounds null.
   */
  override fun fromJson(reader: JsonReader): PrefillLimits {
    var minAmount: Money? = null
    var maxAmount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minAmount = moneyAdapter.fromJson(reader)
        }
        1 -> {
          maxAmount = moneyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrefillLimits(
        minAmount = minAmount,
        maxAmount = maxAmount
    )
  }

  /**
   * Both keys are always written, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: PrefillLimits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minAmount")
    moneyAdapter.toJson(writer, value_.minAmount)
    writer.name("maxAmount")
    moneyAdapter.toJson(writer, value_.maxAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PrefillLimits").append(')')
  }
}
