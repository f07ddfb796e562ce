/*
 * Reads and writes a JSON object that holds one document under the "document" key. fromJson goes
 * through the object's names, passes the matching value to the Document adapter that Moshi
 * resolves once at construction, and skips all other names. toJson writes that single key back
 * through the same adapter.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDocumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDocumentResponse>() {
  /**
   * selectName returns 0 for "document" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val documentAdapter: JsonAdapter<Document> = moshi.adapter(Document::class.java,
      emptySet(), "document")

  public override fun fromJson(reader: JsonReader): CreateDocumentResponse {
    var document: Document? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null throws here; if the key appears twice, the last value wins.
        0 -> document = documentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("document", "document", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDocumentResponse(
        document = document ?: throw Util.missingProperty("document", "document", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateDocumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document")
    documentAdapter.toJson(writer, value_.document)
    writer.endObject()
  }

  /**
   * The capacity 44 equals the length of the result: 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateDocumentResponse").append(')')
    }
}
