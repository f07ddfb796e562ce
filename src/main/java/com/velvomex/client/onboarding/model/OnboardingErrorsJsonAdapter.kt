/*
 * Reads and writes an OnboardingErrors wrapper whose single errors field is a JSON array of
 * OnboardingError objects. Each element is handled by the list adapter Moshi resolves from the
 * parameterized type, so element parsing and its failures come from whatever OnboardingError
 * adapter Moshi holds.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Types.newParameterizedType builds List<OnboardingError> at runtime, since a Class literal
   * cannot carry the element type.
   */
  private val listOfOnboardingErrorAdapter: JsonAdapter<List<OnboardingError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingError::class.java),
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): OnboardingErrors {
    var errors: List<OnboardingError>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted. Only null or a missing key fails.
          errors = listOfOnboardingErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfOnboardingErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * Capacity 38 is 21 prefix characters, plus 16 for OnboardingErrors, plus 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OnboardingErrors").append(')') }
}
