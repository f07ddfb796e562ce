/*
 * Converts OnboardingLocationResponse to and from a JSON object with one required location key.
 * The enum value itself is read and written by the OnboardingLocation adapter Moshi supplies, so
 * how unknown strings are handled depends on that adapter rather than on this class.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingLocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val onboardingLocationAdapter: JsonAdapter<OnboardingLocation> =
      moshi.adapter(OnboardingLocation::class.java, emptySet(), "location")

  override fun fromJson(reader: JsonReader): OnboardingLocationResponse {
    var location: OnboardingLocation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null location fails here. An unrecognized string goes to the enum adapter
          // first, which decides whether it becomes UNKNOWN or an error.
          location = onboardingLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a completely absent location key reaches this throw.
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

  /**
   * Capacity 48 is 21 plus 26 plus 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OnboardingLocationResponse").append(')') }
}
