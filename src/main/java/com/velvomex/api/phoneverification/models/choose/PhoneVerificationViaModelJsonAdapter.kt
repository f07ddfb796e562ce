/*
 * Maps PhoneVerificationViaModel to and from a JSON object with keys title, body and type.
 * fromJson collects each field into a nullable local while scanning keys in any order. It checks
 * that all fields are present only after the object ends. toJson writes the three keys in a fixed
 * order.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import java.io.IOException

class PhoneVerificationViaModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneVerificationViaModel>() {
  /**
   * Index order here drives the when branches below: title is 0, body 1, type 2, and anything else
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "type")

  /**
   * One String adapter serves both title and body.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val phoneNumberVerificationMethodTypeAdapter:
      JsonAdapter<PhoneNumberVerificationMethodType> =
      moshi.adapter<PhoneNumberVerificationMethodType>(PhoneNumberVerificationMethodType::class.java,
      emptySet(), "type")

  /**
   * Capacity 47 is the 21-character prefix, plus 25 characters of the class name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationViaModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): PhoneVerificationViaModel {
    var title: String? = null
    var body: String? = null
    var type: PhoneNumberVerificationMethodType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // The type value is decoded by the adapter Moshi supplies for
        // PhoneNumberVerificationMethodType, and a JSON null fails immediately.
        2 -> type = phoneNumberVerificationMethodTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in field order, so an object missing both body and type reports body first.
    return PhoneVerificationViaModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value_`: PhoneVerificationViaModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("type")
    phoneNumberVerificationMethodTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
