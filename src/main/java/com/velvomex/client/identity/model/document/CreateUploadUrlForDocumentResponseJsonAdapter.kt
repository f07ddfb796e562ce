/*
 * Converts a response object whose only key, "uploadDocument", holds an UploadDocument. In both
 * directions that value goes to the UploadDocument adapter Moshi supplies when this adapter is
 * built. Reading accepts extra keys but rejects a null or absent value, and writing refuses a null
 * response.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUploadUrlForDocumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateUploadUrlForDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uploadDocument")

  private val uploadDocumentAdapter: JsonAdapter<UploadDocument> =
      moshi.adapter(UploadDocument::class.java, emptySet(), "uploadDocument")

  public override fun fromJson(reader: JsonReader): CreateUploadUrlForDocumentResponse {
    var uploadDocument: UploadDocument? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // For {"uploadDocument": null} the delegate returns null, and Util.unexpectedNull throws a
        // JsonDataException naming that key.
        0 -> uploadDocument = uploadDocumentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uploadDocument", "uploadDocument", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before returning leaves the reader just past this object, where
    // an enclosing adapter expects it.
    reader.endObject()
    return CreateUploadUrlForDocumentResponse(
        uploadDocument = uploadDocument ?: throw Util.missingProperty("uploadDocument",
            "uploadDocument", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateUploadUrlForDocumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploadDocument")
    uploadDocumentAdapter.toJson(writer, value_.uploadDocument)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CreateUploadUrlForDocumentResponse").append(')')
    }
}
