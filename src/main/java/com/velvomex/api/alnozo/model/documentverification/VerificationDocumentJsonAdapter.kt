/*
 * Maps a VerificationDocument to and from a JSON object with the keys type, text, subtext, path
 * and verification_method. fromJson collects each property into a nullable local while looping
 * over the keys, then checks the required ones after the object closes. toJson writes all five
 * keys in a fixed order. The verification_method value is handed to the adapter that the Moshi
 * instance provides for VerificationMethodType, so that adapter decides which JSON forms it
 * accepts.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.VerificationMethodType

public class VerificationDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationDocument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "subtext", "path",
      "verification_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * A second lookup for the same String class, typed as nullable and used for subtext and path,
   * the two properties that may hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subText")

  private val verificationMethodTypeAdapter: JsonAdapter<VerificationMethodType> =
      moshi.adapter(VerificationMethodType::class.java, emptySet(),
      "verificationMethodType")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerificationDocument").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationDocument {
    var type: String? = null
    var text: String? = null
    var subText: String? = null
    var path: String? = null
    var verificationMethodType: VerificationMethodType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // There is no null check here: an explicit null and an absent key both leave subText null,
        // so the two cases cannot be told apart after parsing.
        2 -> subText = nullableStringAdapter.fromJson(reader)
        3 -> path = nullableStringAdapter.fromJson(reader)
        4 -> verificationMethodType = verificationMethodTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationMethodType", "verification_method", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationDocument(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        subText = subText,
        path = path,
        verificationMethodType = verificationMethodType ?:
            throw Util.missingProperty("verificationMethodType", "verification_method", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerificationDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("subtext")
    // For the nullable fields the name is still written when the value is null; whether that null
    // appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("verification_method")
    verificationMethodTypeAdapter.toJson(writer, value_.verificationMethodType)
    writer.endObject()
  }
}
