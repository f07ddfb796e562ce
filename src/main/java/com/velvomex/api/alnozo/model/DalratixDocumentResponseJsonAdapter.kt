/*
 * Turns a JSON object into a DalratixDocumentResponse and back, one field at a time. Moshi
 * supplies a sub-adapter for each property type. fromJson collects each known key into a nullable
 * local and builds the response only after the object closes. toJson writes all four keys in a
 * fixed order. Every field is required: an explicit JSON null and a missing key both raise an
 * error.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.documentverification.VerificationAws
import java.io.IOException

class DalratixDocumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DalratixDocumentResponse>() {
  /**
   * A name's position here is the index that selectName returns, so this order must match the when
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "status",
      "aws",
      "document_parts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val verificationAwsAdapter: JsonAdapter<VerificationAws> =
      moshi.adapter(VerificationAws::class.java, emptySet(), "aws")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * the DocumentParts elements rather than for a raw List.
   */
  private val listOfDocumentPartsAdapter: JsonAdapter<List<DocumentParts>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentParts::class.java),
      emptySet(), "documentParts")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DalratixDocumentResponse").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one. A key whose value is JSON
   * null fails at once through unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): DalratixDocumentResponse {
    var success: Boolean? = null
    var status: Int? = null
    var aws: VerificationAws? = null
    var documentParts: List<DocumentParts>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success", "success", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> aws = verificationAwsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aws",
            "aws", reader)
        3 -> documentParts = listOfDocumentPartsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentParts", "document_parts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name and value, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty then fails the whole
    // parse. For example, an object with no "aws" key fails here even when the other three keys
    // are present.
    return DalratixDocumentResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        aws = aws ?: throw Util.missingProperty("aws", "aws", reader),
        documentParts = documentParts ?: throw Util.missingProperty("documentParts",
            "document_parts", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: DalratixDocumentResponse?) {
    // This adapter rejects a null value. Callers that need null output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("aws")
    verificationAwsAdapter.toJson(writer, value_.aws)
    writer.name("document_parts")
    listOfDocumentPartsAdapter.toJson(writer, value_.documentParts)
    writer.endObject()
  }
}
