/*
 * Reads and writes AccountsEnrollmentResponse as a JSON object whose only recognized key,
 * enrollments, holds a single Enrollment object handled by Moshi's Enrollment adapter. Parsing
 * skips unknown keys and fails when enrollments is missing or null. Writing rejects a null
 * response.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class AccountsEnrollmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountsEnrollmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enrollments")

  /**
   * This adapter targets one Enrollment rather than a list, so the value under the key must be
   * whatever that adapter accepts.
   */
  private val enrollmentsAdapter: JsonAdapter<Enrollment> =
      moshi.adapter<Enrollment>(Enrollment::class.java, emptySet(), "enrollments")

  override fun fromJson(reader: JsonReader): AccountsEnrollmentResponse {
    var enrollments: Enrollment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enrollments = enrollmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrollments",
            "enrollments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown values of any shape are
          // dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountsEnrollmentResponse(
        enrollments = enrollments ?: throw Util.missingProperty("enrollments", "enrollments",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsEnrollmentResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enrollments")
    enrollmentsAdapter.toJson(writer, value_.enrollments)
    writer.endObject()
  }

  /**
   * 48 is the sum of the 21-character prefix, 26 for AccountsEnrollmentResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AccountsEnrollmentResponse").append(')')
    }
}
