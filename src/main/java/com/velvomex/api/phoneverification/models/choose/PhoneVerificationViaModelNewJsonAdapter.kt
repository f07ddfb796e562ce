/*
 * Serialises PhoneVerificationViaModelNew as a JSON object with keys type and body. Reading and
 * writing share one Moshi-supplied adapter per field type. Keys may arrive in any order, and
 * required fields are only checked once the closing brace is consumed.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import java.io.IOException

class PhoneVerificationViaModelNewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneVerificationViaModelNew>() {
  /**
   * selectName yields 0 for type, 1 for body and -1 otherwise; a title key, for example, falls
   * into the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "body")

  private val phoneNumberVerificationMethodTypeAdapter:
      JsonAdapter<PhoneNumberVerificationMethodType> =
      moshi.adapter<PhoneNumberVerificationMethodType>(PhoneNumberVerificationMethodType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "body")

  /**
   * Capacity 50 is the 21-character prefix, plus the 28-character class name, plus one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationViaModelNew").append(')')
      }

  public override fun fromJson(reader: JsonReader): PhoneVerificationViaModelNew {
    var type: PhoneNumberVerificationMethodType? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = phoneNumberVerificationMethodTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing type is reported before a missing body, matching the constructor argument order.
    return PhoneVerificationViaModelNew(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value_`: PhoneVerificationViaModelNew?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is type then body, whatever order the keys had when read.
    writer.beginObject()
    writer.name("type")
    phoneNumberVerificationMethodTypeAdapter.toJson(writer, value_.type)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
