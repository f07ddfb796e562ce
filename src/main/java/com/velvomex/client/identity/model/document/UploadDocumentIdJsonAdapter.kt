/*
 * Reads and writes an UploadDocumentId as an object with one "value" key that holds a UUID, not as
 * a bare string. The UUID conversion goes to whatever UUID adapter the given Moshi instance
 * provides, because Moshi has none built in.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UploadDocumentIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadDocumentId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): UploadDocumentId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Errors name the property value__ and the JSON key value, so {"value": null} reports both
        // names.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadDocumentId(
        value = uuid ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadDocumentId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UploadDocumentId").append(')')
    }
}
