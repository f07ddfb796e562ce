/*
 * Converts EmailVerificationRequest to and from JSON by handling only the outer object. The value
 * under "email_verification" is handed to the EmailVerificationRequestData adapter that Moshi
 * supplies. Other keys are skipped, and the nested object must be present and non-null.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_verification")

  /**
   * Obtained once from the Moshi passed in, so the nested object is parsed by whatever adapter
   * that instance resolves for EmailVerificationRequestData.
   */
  private val emailVerificationDataAdapter: JsonAdapter<EmailVerificationRequestData> =
      moshi.adapter(EmailVerificationRequestData::class.java, emptySet(), "emailVerification")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EmailVerificationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailVerificationRequest {
    var emailVerification: EmailVerificationRequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole inner object, so the loop resumes at the next
        // outer key.
        0 -> emailVerification = emailVerificationDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailVerification", "email_verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailVerificationRequest(
        emailVerification = emailVerification ?: throw Util.missingProperty("emailVerification",
            "email_verification", reader)
    )
  }

  /**
   * Output has the shape {"email_verification": {...}}, with the inner object written by the
   * nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: EmailVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_verification")
    emailVerificationDataAdapter.toJson(writer, value_.emailVerification)
    writer.endObject()
  }
}
