/*
 * Reads and writes OnboardingBirthDateRequest as a JSON object with one required key, "birthdate",
 * whose value is handled by the BirthDate adapter from Moshi. Other keys are skipped when reading.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingBirthDateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingBirthDateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate")

  private val birthDateAdapter: JsonAdapter<BirthDate> = moshi.adapter(BirthDate::class.java,
      emptySet(), "birthdate")

  override fun fromJson(reader: JsonReader): OnboardingBirthDateRequest {
    var birthdate: BirthDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and a repeated key overwrites the earlier value.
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
    // If the object had no birthdate key, the missing-property error is thrown here, after
    // endObject has consumed the whole object.
    return OnboardingBirthDateRequest(
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingBirthDateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    birthDateAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }

  /**
   * 48 = 21 for the prefix + 26 for the class name + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OnboardingBirthDateRequest").append(')') }
}
