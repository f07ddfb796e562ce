/*
 * Converts BillingFrequency to and from a JSON object whose single "unit" key holds an integer. It
 * reads through Moshi's Int adapter into a nullable local so that a key that never appeared can be
 * told apart.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingFrequencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingFrequency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit")

  /**
   * The Int adapter rejects numbers that are not whole, such as 1.5.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unit")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BillingFrequency").append(')') }

  override fun fromJson(reader: JsonReader): BillingFrequency {
    var unit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for unit fails here; if unit appears twice, the last value wins.
          unit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "unit", as in {}, fails here, since zero is a real value and cannot mark
    // the key as missing.
    return BillingFrequency(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  /**
   * It writes {"unit":n}, for example {"unit":3}, and throws on a null value unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BillingFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    intAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
