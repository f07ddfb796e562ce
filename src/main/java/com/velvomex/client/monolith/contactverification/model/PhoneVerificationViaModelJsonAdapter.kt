/*
 * Converts PhoneVerificationViaModel to and from a JSON object whose keys title, body and type are
 * all required. While scanning, fromJson fills one nullable local per key and skips unknown keys.
 * After endObject it checks all three, so a key that is missing or explicitly null raises an
 * exception instead of yielding a partial model. toJson writes the keys in the fixed order title,
 * body, type.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PhoneVerificationViaModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationViaModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "type")

  /**
   * Shared by title and body, since both are plain required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val typeAdapter: JsonAdapter<PhoneNumberVerificationMethodType> =
      moshi.adapter(PhoneNumberVerificationMethodType::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PhoneVerificationViaModel" +
      ")"

  override fun fromJson(reader: JsonReader): PhoneVerificationViaModel {
    var title: String? = null
    var body: String? = null
    var type: com.velvomex.client.monolith.contactverification.model.PhoneNumberVerificationMethodType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // The adapter Moshi resolves for PhoneNumberVerificationMethodType decodes type, and a
        // null result is rejected just as it is for the strings.
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with title and type but no body leaves body null and fails on the body
    // check. Title is checked first, so when several keys are missing the error names title.
    return PhoneVerificationViaModel(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationViaModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
