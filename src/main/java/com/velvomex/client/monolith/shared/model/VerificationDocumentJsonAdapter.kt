/*
 * Converts VerificationDocument to and from a JSON object with the keys type, text, subtext, path
 * and verification_method. fromJson reads the object in one pass. It matches each key against a
 * fixed option table and holds the values in locals. It builds the data class only at the end, so
 * required properties can be checked after every key has been seen. toJson writes the five keys in
 * a fixed order. It uses the same per-type adapters, which are taken from the Moshi instance in
 * the constructor.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationDocument>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson. The JSON key is subtext while the property is subText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "subtext", "path", "verification_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subText")

  private val verificationMethodTypeAdapter: JsonAdapter<VerificationMethodType> =
      moshi.adapter(VerificationMethodType::class.java, emptySet(), "verificationMethodType")

  override fun fromJson(reader: JsonReader): VerificationDocument {
    var type: String? = null
    var text: String? = null
    var subText: String? = null
    var path: String? = null
    var verificationMethodType: VerificationMethodType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter returns null for a required key, parsing fails at once with
        // unexpectedNull. A key that is absent is caught after the loop with missingProperty
        // instead.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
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
        verificationMethodType = verificationMethodType ?: throw
            Util.missingProperty("verificationMethodType", "verification_method", reader)
    )
  }

  /**
   * A null document throws rather than being written as JSON null. Callers that need null support
   * wrap this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: VerificationDocument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value.subText)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("verification_method")
    verificationMethodTypeAdapter.toJson(writer, value.verificationMethodType)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("VerificationDocument").append(')')
  }
}
