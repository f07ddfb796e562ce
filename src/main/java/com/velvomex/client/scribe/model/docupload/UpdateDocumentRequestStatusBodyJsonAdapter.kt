/*
 * Turns UpdateDocumentRequestStatusBody into a JSON object with a single newState key and reads it
 * back. The enum value itself goes through whichever adapter Moshi returns for
 * UpdateDocumentStatus, so how an unrecognised state string is handled depends on that adapter. A
 * missing or null newState makes fromJson throw.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateDocumentRequestStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDocumentRequestStatusBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newState")

  /**
   * This adapter is typed non-nullable, yet fromJson still checks its result for null below.
   */
  private val newStateAdapter: JsonAdapter<UpdateDocumentStatus> =
      moshi.adapter(UpdateDocumentStatus::class.java, emptySet(), "newState")

  override fun fromJson(reader: JsonReader): UpdateDocumentRequestStatusBody {
    var newState: UpdateDocumentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for newState throws unexpectedNull, and a repeated key keeps only the last
        // value read.
        0 -> newState = newStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newState", "newState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a newState key, missingProperty is thrown, so {} never becomes a body.
    return UpdateDocumentRequestStatusBody(
        newState = newState ?: throw Util.missingProperty("newState", "newState", reader)
    )
  }

  /**
   * A null body throws NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UpdateDocumentRequestStatusBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newState")
    newStateAdapter.toJson(writer, value.newState)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"UpdateDocumentRequestStatusBody"})"
}
