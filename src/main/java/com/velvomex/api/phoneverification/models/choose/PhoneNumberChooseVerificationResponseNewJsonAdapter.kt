/*
 * Reads and writes PhoneNumberChooseVerificationResponseNew as a JSON object whose only recognised
 * key is choose_verification. The nested value goes to a PhoneNumberChooseVerificationNew adapter
 * fetched from Moshi at construction. fromJson must be called with the reader positioned at the
 * start of an object.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PhoneNumberChooseVerificationResponseNewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneNumberChooseVerificationResponseNew>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choose_verification")

  private val phoneNumberChooseVerificationNewAdapter:
      JsonAdapter<PhoneNumberChooseVerificationNew> =
      moshi.adapter<PhoneNumberChooseVerificationNew>(PhoneNumberChooseVerificationNew::class.java,
      emptySet(), "chooseVerification")

  /**
   * Capacity 62 is the 21-character prefix, plus the 40-character type name, plus one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerificationResponseNew").append(')')
      }

  public override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationResponseNew {
    var chooseVerification: PhoneNumberChooseVerificationNew? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chooseVerification =
            phoneNumberChooseVerificationNewAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chooseVerification", "choose_verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested or not, so parsing
          // continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without having seen choose_verification raises a missing-property error
    // instead of building an object with null.
    return PhoneNumberChooseVerificationResponseNew(
        chooseVerification = chooseVerification ?: throw
            Util.missingProperty("chooseVerification", "choose_verification", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter,
      `value_`: PhoneNumberChooseVerificationResponseNew?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson always emits exactly one key, so a round trip through this adapter drops any unknown
    // keys that fromJson skipped.
    writer.beginObject()
    writer.name("choose_verification")
    phoneNumberChooseVerificationNewAdapter.toJson(writer, value_.chooseVerification)
    writer.endObject()
  }
}
