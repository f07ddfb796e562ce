/*
 * Reads and writes the envelope object whose error key holds a CustomersRemoteError, handing the
 * inner object to the Moshi adapter for that type. The error key is required: if it is absent or
 * holds an explicit null, a JsonDataException is thrown.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomersRemoteErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomersRemoteErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<CustomersRemoteError> =
      moshi.adapter(CustomersRemoteError::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): CustomersRemoteErrorResponse {
    reader.beginObject()
    var error: CustomersRemoteError? = null
    while (reader.hasNext()) {
      // Any key other than error yields -1, and its value is skipped whole, even when nested.
      when (reader.selectName(options)) {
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
    return CustomersRemoteErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomersRemoteErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 28 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("CustomersRemoteErrorResponse").append(')')
  }
}
