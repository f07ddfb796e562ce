/*
 * Reads and writes PlasticFundingEligibility as a JSON object with the single key debitEligible,
 * using a Boolean adapter from Moshi. The field is required. fromJson throws the error built by
 * Moshi's Util when the key is absent or its value is null, and it skips any other key.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlasticFundingEligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlasticFundingEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("debitEligible")

  private val debitEligibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "debitEligible")

  override fun fromJson(reader: JsonReader): PlasticFundingEligibility {
    var debitEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here. This is a separate case from a missing key, which is
          // caught after the loop.
          debitEligible = debitEligibleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("debitEligible", "debitEligible", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlasticFundingEligibility(
        debitEligible = debitEligible ?: throw Util.missingProperty("debitEligible", "debitEligible", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlasticFundingEligibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debitEligible")
    debitEligibleAdapter.toJson(writer, value_.debitEligible)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 47 is the 21 characters of the prefix, plus the 25 of the class name, plus 1
    // for the closing parenthesis.
    return StringBuilder(47)
        .append("GeneratedJsonAdapter(")
        .append("PlasticFundingEligibility")
        .append(')')
        .toString()
  }
}
