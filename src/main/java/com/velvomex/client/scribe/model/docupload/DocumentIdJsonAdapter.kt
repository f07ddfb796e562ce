/*
 * Reads and writes DocumentId as a one-key JSON object holding "value", and passes the UUID itself
 * to the adapter Moshi supplies for UUID. Inside the CreateDisputeDocumentResponse JSON, the id
 * therefore appears as a nested object, not as the bare UUID.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class DocumentIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): DocumentId {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull, and extra keys are skipped, so an object with
        // "value" plus an unrelated key still yields a DocumentId.
        0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the "value" key is absent, for example in an empty object {}, missingProperty is thrown
    // instead of a DocumentId with no UUID being built.
    return DocumentId(
        value = value_ ?: throw Util.missingProperty(
            "value__",
            "value",
            reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"DocumentId"})"
}
