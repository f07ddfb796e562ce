/*
 * Converts OnboardingBirthDateResponse to and from a JSON object holding a single required
 * "birthdate" value, and hands that value to Moshi's BirthDate adapter. Its steps mirror the
 * request adapter above.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingBirthDateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingBirthDateResponse>() {
  /**
   * Index 0 in this one-name table selects the birthdate branch, and every other key yields -1 and
   * is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate")

  private val birthDateAdapter: JsonAdapter<BirthDate> = moshi.adapter(BirthDate::class.java,
      emptySet(), "birthdate")

  override fun fromJson(reader: JsonReader): OnboardingBirthDateResponse {
    var birthdate: BirthDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> birthdate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
            "birthdate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with birthdate still null and fails with the
    // missing-property error naming birthdate.
    return OnboardingBirthDateResponse(
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingBirthDateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    birthDateAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }

  /**
   * 49 = 21 for the prefix + 27 for the class name + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OnboardingBirthDateResponse").append(')') }
}
