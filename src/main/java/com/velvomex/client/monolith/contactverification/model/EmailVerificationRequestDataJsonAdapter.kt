/*
 * Converts EmailVerificationRequestData to and from a JSON object with the single key "code".
 * Other keys are skipped, and code must be present and non-null.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailVerificationRequestData>() {
  /**
   * Index 0 of these options is "code", and selectName gives -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EmailVerificationRequestData")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): EmailVerificationRequestData {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null code throws at once, while an absent code throws only after endObject, below.
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code appears twice, the last value read is the one kept.
    return EmailVerificationRequestData(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Always writes exactly one key, and passing null throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmailVerificationRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
