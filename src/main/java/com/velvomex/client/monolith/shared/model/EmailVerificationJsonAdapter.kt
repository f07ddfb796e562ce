/*
 * Converts EmailVerification to and from a JSON object whose "email" key feeds email and whose
 * "verified" key feeds isVerified. Reading matches each name against a fixed options table and
 * keeps values in locals, building the object only after endObject. Writing emits both keys in a
 * fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailVerification>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is email, 1 is verified.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVerified")

  override fun fromJson(reader: JsonReader): EmailVerification {
    var email: String? = null
    var isVerified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("email", "email", reader)
        }
        1 -> {
          isVerified = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isVerified", "verified", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, nested objects or arrays included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here: {"email":"a@b"} with no verified key fails with
    // missingProperty naming isVerified.
    return EmailVerification(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmailVerification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("verified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EmailVerification").append(')')
  }
}
