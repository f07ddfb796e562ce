/*
 * Reads and writes OnboardingLocationResponse as a JSON object with one required key, location.
 * The OnboardingLocation adapter is taken from Moshi at construction. fromJson skips any other
 * keys and throws if location is null or absent. toJson rejects a null response and writes only
 * the location key.
 */
package com.velvomex.api.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.onboarding.model.OnboardingLocation

class OnboardingLocationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingLocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val onboardingLocationAdapter: JsonAdapter<OnboardingLocation> =
      moshi.adapter<OnboardingLocation>(OnboardingLocation::class.java, emptySet(), "location")

  /**
   * The capacity matches the output length: 21 characters for the prefix, 26 for the class name
   * and 1 for the parenthesis give 48.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("OnboardingLocationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingLocationResponse {
    var location: OnboardingLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is location. The -1 branch covers any other key, whose value is skipped so that
      // extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          location = onboardingLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "location", "location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
     // location can be null here only if the key never appeared, since an explicit null threw
     // above. A repeated key keeps the last value.
     return OnboardingLocationResponse(
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingLocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    onboardingLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
