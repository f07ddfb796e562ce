/*
 * Maps VerificationDocumentDataRequestData to a JSON object with keys "path" and "type", where the
 * Kotlin property documentType appears under "type". When reading, both keys must be present with
 * non-null strings, and unknown keys are skipped.
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationDocumentDataRequestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationDocumentDataRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "type")

  /**
   * One string adapter serves both fields. Null values are rejected by the checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  /**
   * Example: {"path":"x"} fails at the missing-property check for documentType, while
   * {"path":"x","type":null} fails as soon as the null is read.
   */
  override fun fromJson(reader: JsonReader): VerificationDocumentDataRequestData {
    var path: String? = null
    var documentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        1 -> documentType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentType", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationDocumentDataRequestData(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "type", reader)
    )
  }

  /**
   * Output keys follow the fixed order path, then type, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: VerificationDocumentDataRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("type")
    stringAdapter.toJson(writer, value_.documentType)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VerificationDocumentDataRequestData").append(')') }
}
