/*
 * Maps DocumentRequestId to a JSON object whose single "value" key holds a UUID, which is parsed
 * and written by Moshi's UUID adapter. Its handling of keys, nulls and missing values is the same
 * as the DocumentId adapter's.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class DocumentRequestIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentRequestId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): DocumentRequestId {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null UUID fails at once with unexpectedNull, while unrecognised keys fall to -1 and
        // have both name and value skipped.
        0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching endObject without a "value" key leaves value_ null, and that throws missingProperty
    // rather than returning a partial id.
    return DocumentRequestId(
        value = value_ ?: throw Util.missingProperty(
            "value__",
            "value",
            reader
        )
    )
  }

  /**
   * Nulls are refused here, so a null DocumentRequestId can only be written through a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: DocumentRequestId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"DocumentRequestId"})"
}
