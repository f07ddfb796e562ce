/*
 * Converts EmailVerification to and from a JSON object with the keys "email" and "verified". Keys
 * may come in any order and unknown keys are skipped. Reading fails when either key is missing or
 * null.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailVerification>() {
  /**
   * selectName returns the index of the matched name in this list, so 0 means email and 1 means
   * verified, while -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "verified")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val isVerifiedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isVerified")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EmailVerification").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailVerification {
    var email: String? = null
    var isVerified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under either key throws at once rather than leaving the field unset.
        0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> isVerified = isVerifiedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
            "verified", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after the whole object is read, and a repeated key keeps
    // its last value.
    return EmailVerification(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified", reader)
    )
  }

  /**
   * Always writes both keys, email then verified. A null value throws unless the adapter is
   * wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: EmailVerification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("verified")
    isVerifiedAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
