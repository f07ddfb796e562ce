/*
 * Converts PhoneVerificationSendCodeBody to and from a JSON object with the keys via and
 * phone_number. fromJson stores each known key in a local and skips unknown keys. It builds the
 * object only after the closing brace, so a missing via fails there. toJson writes both keys in a
 * fixed order.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PhoneVerificationSendCodeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationSendCodeBody>() {
  /**
   * selectName returns 0 for via, 1 for phone_number and -1 for any other key, so the order here
   * must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("via", "phone_number")

  private val viaAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "via")

  private val phoneNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PhoneVerificationSendCodeBody" +
      ")"

  override fun fromJson(reader: JsonReader): PhoneVerificationSendCodeBody {
    var via: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for via fails at once, and a repeated key overwrites the earlier value.
        0 -> via = viaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("via", "via",
            reader)
        // phone_number may be null or absent, and both cases leave phoneNumber null.
        1 -> phoneNumber = phoneNumberAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneVerificationSendCodeBody(
      via = via ?: throw Util.missingProperty("via", "via", reader),
      phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationSendCodeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("via")
    viaAdapter.toJson(writer, value_.via)
    writer.name("phone_number")
    phoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
