/*
 * Converts EmailVerificationResponse to and from a JSON object with the single key
 * "email_verification", and passes the nested object to Moshi's EmailVerification2 adapter.
 * fromJson skips unknown keys, keeps the last value of a repeated key, and throws if the key is
 * absent or null. toJson always writes exactly that one key.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.EmailVerification2

public class EmailVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_verification")

  /**
   * This is a plain class lookup rather than a parameterized one, because the property is a single
   * object and not a list.
   */
  private val emailVerificationAdapter: JsonAdapter<EmailVerification2> =
      moshi.adapter(EmailVerification2::class.java, emptySet(), "emailVerification")

  /**
   * 21 + 25 + 1 = 47 characters, the exact length of the result.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmailVerificationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EmailVerificationResponse {
    var emailVerification: EmailVerification2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws immediately, because the property is non-null.
          emailVerification = emailVerificationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailVerification", "email_verification", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "email_verification" key, such as {}, fails here with a missing-property
    // error.
    return EmailVerificationResponse(
        emailVerification = emailVerification ?: throw
            Util.missingProperty("emailVerification", "email_verification", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EmailVerificationResponse?) {
    // Null values are refused, so nullSafe() is required to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_verification")
    emailVerificationAdapter.toJson(writer, value_.emailVerification)
    writer.endObject()
  }
}
