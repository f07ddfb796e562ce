/*
 * Reads and writes OpenRequestErrors as a JSON object whose single errors key holds a list of
 * OpenRequestError, with each element handled by the list adapter Moshi builds. Reading skips
 * unknown keys and requires errors to be present and non-null.
 */
package com.velvomex.client.openrequest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpenRequestErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenRequestErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The parameterized List<OpenRequestError> type lets Moshi compose a list adapter that applies
   * the element adapter to each entry.
   */
  private val listAdapter: JsonAdapter<List<OpenRequestError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpenRequestError::class.java),
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): OpenRequestErrors {
    var errors: List<OpenRequestError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty list is accepted; only a null value or an absent key fails.
        0 -> errors = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenRequestErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenRequestErrors?) {
    // Writing null throws, so nullable values need nullSafe() wrapping.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OpenRequestErrors").append(')')
    }
}
