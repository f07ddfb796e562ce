/*
 * Reads and writes PhoneVerificationSendCodeBodyNew as an object with one known key,
 * phone_number_verification. That key holds a nested send-code body, which the adapter Moshi
 * supplies for PhoneVerificationSendCodeBody decodes and encodes. Other keys are skipped, and the
 * wrapper is built only after the object closes.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PhoneVerificationSendCodeBodyNewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationSendCodeBodyNew>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number_verification")

  private val sendCodeBodyAdapter: JsonAdapter<PhoneVerificationSendCodeBody> =
      moshi.adapter(PhoneVerificationSendCodeBody::class.java, emptySet(), "via")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "PhoneVerificationSendCodeBodyNew" + ")"

  override fun fromJson(reader: JsonReader): PhoneVerificationSendCodeBodyNew {
    var body: PhoneVerificationSendCodeBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property via and the JSON key phone_number_verification,
        // because the two differ. A JSON null here fails immediately.
        0 -> body = sendCodeBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("via",
            "phone_number_verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves body null, so an empty object {} fails with a missing-property error
    // rather than producing a wrapper.
    return PhoneVerificationSendCodeBodyNew(
      via = body ?: throw Util.missingProperty("via", "phone_number_verification",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationSendCodeBodyNew?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number_verification")
    sendCodeBodyAdapter.toJson(writer, value_.via)
    writer.endObject()
  }
}
