/*
 * Converts PhoneNumberChooseVerificationResponse to and from a JSON object with one key,
 * choose_verification. Both directions hand the nested value to an adapter obtained from Moshi
 * once at construction, so reading and writing follow the same nested format.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PhoneNumberChooseVerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneNumberChooseVerificationResponse>() {
  /**
   * Matching by selectName returns 0 for choose_verification and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choose_verification")

  private val phoneNumberChooseVerificationAdapter: JsonAdapter<PhoneNumberChooseVerification> =
      moshi.adapter<PhoneNumberChooseVerification>(PhoneNumberChooseVerification::class.java,
      emptySet(), "chooseVerification")

  /**
   * Capacity 59 is the 21-character prefix, plus the 37-character class name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerificationResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationResponse {
    var chooseVerification: PhoneNumberChooseVerification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If the key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> chooseVerification =
            phoneNumberChooseVerificationAdapter.fromJson(reader) ?: throw
            // An explicit JSON null fails at once, while an absent key is only detected after the
            // object closes.
            Util.unexpectedNull("chooseVerification", "choose_verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneNumberChooseVerificationResponse(
        chooseVerification = chooseVerification ?: throw
            Util.missingProperty("chooseVerification", "choose_verification", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value_`: PhoneNumberChooseVerificationResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choose_verification")
    phoneNumberChooseVerificationAdapter.toJson(writer, value_.chooseVerification)
    writer.endObject()
  }
}
