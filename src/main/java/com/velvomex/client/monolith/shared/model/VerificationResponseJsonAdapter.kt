/*
 * Reads and writes VerificationResponse as a JSON object keyed success, status, aws, documents and
 * fields. Each key is sent, by its index in the option table, to an adapter obtained once from
 * Moshi at construction. Nested objects and lists are handed to those adapters rather than parsed
 * here. Only success and status are required. The other three stay null when they are absent or
 * null, and unrecognized keys are skipped so that extra keys in the input do not break parsing.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "status", "aws",
      "documents", "fields")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val awsAdapter: JsonAdapter<VerificationAws?> = moshi.adapter(VerificationAws::class.java, emptySet(),
      "aws")

  /**
   * Building a List<VerificationDocument> type makes Moshi return a collection adapter. That
   * adapter decodes each element with the adapter Moshi holds for VerificationDocument, and
   * fieldsAdapter below does the same for VerificationFormField.
   */
  private val documentsAdapter: JsonAdapter<List<VerificationDocument>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VerificationDocument::class.java), emptySet(), "documents")

  private val fieldsAdapter: JsonAdapter<List<VerificationFormField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VerificationFormField::class.java), emptySet(), "fields")

  override fun fromJson(reader: JsonReader): VerificationResponse {
    var success: Boolean? = null
    var status: Int? = null
    var aws: VerificationAws? = null
    var documents: List<VerificationDocument>? = null
    var fields: List<VerificationFormField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> aws = awsAdapter.fromJson(reader)
        3 -> documents = documentsAdapter.fromJson(reader)
        4 -> fields = fieldsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked here, after the whole object is read. For {"success":true}, this
    // throws missingProperty for status.
    return VerificationResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        aws = aws,
        documents = documents,
        fields = fields
    )
  }

  /**
   * Writes every key, including aws, documents and fields when they are null, and passes the null
   * to their adapters. A null response itself throws.
   */
  override fun toJson(writer: JsonWriter, value: VerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("aws")
    awsAdapter.toJson(writer, value.aws)
    writer.name("documents")
    documentsAdapter.toJson(writer, value.documents)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value.fields)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("VerificationResponse").append(')')
  }
}
