/*
 * Converts between EligibilityResponse and a JSON object whose single required eligibility key
 * holds a nested object, which the Eligibility adapter decodes. Decoding thus goes two levels
 * deep: first this adapter's object, then the nested one with its status key. A null or absent
 * eligibility key throws, and unknown keys are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EligibilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligibility")

  private val eligibilityAdapter: JsonAdapter<Eligibility> =
      moshi.adapter(Eligibility::class.java, emptySet(), "eligibility")

  override fun fromJson(reader: JsonReader): EligibilityResponse {
    var eligibility: Eligibility? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eligibility = eligibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibility",
            "eligibility", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is checked after endObject, so an eligibility key anywhere in the object is accepted.
    return EligibilityResponse(
        eligibility = eligibility ?: throw Util.missingProperty("eligibility", "eligibility",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EligibilityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibility")
    eligibilityAdapter.toJson(writer, value.eligibility)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19-character type name + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EligibilityResponse").append(')') }
}
