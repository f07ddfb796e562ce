/*
 * Maps a Document to and from a JSON object with the keys "id" and "uploadDocumentRequestId", and
 * hands each value to its own adapter looked up from Moshi at construction. On reading, id is
 * required and may not be null, while the context may be null or missing. On writing, both keys
 * are written in that order.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Document>() {
  /**
   * selectName returns the position in this list: 0 for id, 1 for the context, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uploadDocumentRequestId")

  private val idAdapter: JsonAdapter<DocumentId2> = moshi.adapter(DocumentId2::class.java,
      emptySet(), "id")

  private val uploadDocumentRequestIdAdapter: JsonAdapter<DocumentRequestContext?> =
      moshi.adapter(DocumentRequestContext::class.java, emptySet(), "uploadDocumentRequestId")

  public override fun fromJson(reader: JsonReader): Document {
    var id: DocumentId2? = null
    var uploadDocumentRequestId: DocumentRequestContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // There is no null check here, so {"uploadDocumentRequestId": null} and an absent key both
        // leave the field null.
        1 -> uploadDocumentRequestId = uploadDocumentRequestIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Document(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uploadDocumentRequestId = uploadDocumentRequestId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("uploadDocumentRequestId")
    // A null context goes to the delegate as is; whether the key then shows up depends on the
    // writer's serializeNulls setting.
    uploadDocumentRequestIdAdapter.toJson(writer, value_.uploadDocumentRequestId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Document").append(')')
    }
}
