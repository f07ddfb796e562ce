/*
 * Converts CreateDisputeDocumentResponse to and from a JSON object with the keys
 * documentRequestId, id and presignedURL, handing each value to an adapter taken from the Moshi
 * instance at construction. fromJson gathers the fields in any order into local nullables, skips
 * unknown keys, and builds the object only after endObject. A JSON null or a missing key therefore
 * ends in an exception. toJson always writes the three keys in this fixed order.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

internal class CreateDisputeDocumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDisputeDocumentResponse>() {
  /**
   * selectName returns a key's index in this list: 0, 1 or 2 picks the branch in fromJson, and -1
   * means the key is not listed, so reordering the names changes which branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentRequestId", "id", "presignedURL")

  private val documentRequestIdAdapter: JsonAdapter<DocumentRequestId?> =
      moshi.adapter(DocumentRequestId::class.java, emptySet(), "documentRequestId")

  private val idAdapter: JsonAdapter<DocumentId?> = moshi.adapter(DocumentId::class.java, emptySet(), "id")

  private val presignedURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "presignedURL")

  override fun fromJson(reader: JsonReader): CreateDisputeDocumentResponse {
    var documentRequestId: DocumentRequestId? = null
    var id: DocumentId? = null
    var presignedURL: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, while an explicit null for any
      // of the three throws unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> documentRequestId = documentRequestIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentRequestId", "documentRequestId", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> presignedURL = presignedURLAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presignedURL", "presignedURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws missingProperty naming it;
    // for example, an object with only id and presignedURL fails on documentRequestId.
    return CreateDisputeDocumentResponse(
        documentRequestId =
            documentRequestId ?: throw Util.missingProperty("documentRequestId", "documentRequestId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        presignedURL = presignedURL ?: throw Util.missingProperty("presignedURL", "presignedURL", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null, so callers must wrap this
   * adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value: CreateDisputeDocumentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentRequestId")
    documentRequestIdAdapter.toJson(writer, value.documentRequestId)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("presignedURL")
    presignedURLAdapter.toJson(writer, value.presignedURL)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CreateDisputeDocumentResponse"})"
}
