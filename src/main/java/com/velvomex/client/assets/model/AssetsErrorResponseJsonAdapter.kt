/*
 * Maps AssetsErrorResponse to and from a JSON object with a single required key, error, which
 * holds one AssetsError. The nested object is handled by whatever AssetsError adapter the supplied
 * Moshi resolves.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetsErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssetsErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<AssetsError> = moshi.adapter(AssetsError::class.java,
      emptySet(), "error")

  override fun fromJson(reader: JsonReader): AssetsErrorResponse {
    var error: AssetsError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for error fails immediately here, while a missing key fails only after the
        // whole object has been read.
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssetsErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetsErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix, 19 for AssetsErrorResponse, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AssetsErrorResponse").append(')') }
}
