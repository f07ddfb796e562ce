/*
 * Converts PhoneVerificationViaModelNew to and from a JSON object whose keys type and body are
 * both required. Decoding reads keys in any order into nullable locals, skips unknown ones, and
 * builds the model once the object is closed. Encoding always writes type first, then body.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PhoneVerificationViaModelNewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationViaModelNew>() {
  /**
   * selectName maps index 0 to type and 1 to body, matching the when branches, and any other key
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "body")

  private val typeAdapter: JsonAdapter<PhoneNumberVerificationMethodType> =
      moshi.adapter(PhoneNumberVerificationMethodType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "PhoneVerificationViaModelNew" + ")"

  override fun fromJson(reader: JsonReader): PhoneVerificationViaModelNew {
    var type: PhoneNumberVerificationMethodType? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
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
    // Example: {"body":"b","extra":true} skips extra, leaves type null and throws missingProperty
    // for type. A key that is present but null would already have thrown unexpectedNull inside the
    // loop.
    return PhoneVerificationViaModelNew(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationViaModelNew?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
