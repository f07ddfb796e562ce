/*
 * Converts EmailVerificationResponse to and from JSON by unwrapping the "email_verification"
 * object. The inner object is passed to the EmailVerification adapter obtained from the given
 * Moshi. Unknown keys are skipped, and a null or missing inner object throws.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_verification")

  private val emailVerificationAdapter: JsonAdapter<EmailVerification> =
      moshi.adapter(EmailVerification::class.java, emptySet(), "emailVerification")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmailVerificationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailVerificationResponse {
    var emailVerification: EmailVerification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors raised inside the inner object, such as a missing "verified" key, come from the
        // nested adapter and propagate out of this call.
        0 -> emailVerification = emailVerificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailVerification", "email_verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailVerificationResponse(
        emailVerification = emailVerification ?: throw Util.missingProperty("emailVerification",
            "email_verification", reader)
    )
  }

  /**
   * Writes only the wrapper key here, and the nested adapter writes the inner fields. A null value
   * throws instead of producing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmailVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_verification")
    emailVerificationAdapter.toJson(writer, value_.emailVerification)
    writer.endObject()
  }
}
