/*
 * Reads and writes a PhoneNumberVerificationResponse as a JSON object with one key,
 * "phone_number_verification", whose value is passed to the adapter Moshi supplies for
 * PhoneNumberVerification. fromJson steps through the object's names and keeps the matching value.
 * toJson writes the same single-key shape back.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.PhoneNumberVerification

class PhoneNumberVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneNumberVerificationResponse>() {
  /**
   * Indexes follow the order given here, so selectName returns 0 for "phone_number_verification"
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number_verification")

  private val phoneNumberVerificationAdapter:
      JsonAdapter<PhoneNumberVerification> = moshi.adapter(PhoneNumberVerification::class.java,
      emptySet(), "phoneNumberVerification")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PhoneNumberVerificationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PhoneNumberVerificationResponse {
    var phoneNumberVerification: PhoneNumberVerification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once instead of counting as absent; if the key repeats, the last
          // value wins.
          phoneNumberVerification = phoneNumberVerificationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumberVerification", "phone_number_verification", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, as in "{}", fails here through missingProperty once the object is
    // closed.
    return PhoneNumberVerificationResponse(
        phoneNumberVerification = phoneNumberVerification ?: throw
            Util.missingProperty("phoneNumberVerification", "phone_number_verification", reader)
    )
  }

  /**
   * Null is rejected outright, so callers that may hold null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PhoneNumberVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number_verification")
    phoneNumberVerificationAdapter.toJson(writer, value_.phoneNumberVerification)
    writer.endObject()
  }
}
