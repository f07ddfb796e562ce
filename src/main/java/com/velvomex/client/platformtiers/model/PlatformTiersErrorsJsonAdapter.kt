/*
 * Reads and writes PlatformTiersErrors as a JSON object whose errors key holds an array of error
 * objects. The array is handled by a list adapter that Moshi builds from a parameterized type. The
 * key must be present and non-null. Any other key is skipped.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlatformTiersErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTiersErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Because the type is parameterized as List<PlatformTiersError>, Moshi returns a list adapter
   * that handles each element with the adapter it has for PlatformTiersError.
   */
  private val errorsAdapter: JsonAdapter<List<PlatformTiersError>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PlatformTiersError::class.java), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): PlatformTiersErrors {
    var errors: List<PlatformTiersError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted and yields an empty list; only a null or a missing key
          // fails.
          errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlatformTiersErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlatformTiersErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String {
    // 41 = 21 + 19 for PlatformTiersErrors + 1.
    return StringBuilder(41)
        .append("GeneratedJsonAdapter(")
        .append("PlatformTiersErrors")
        .append(')')
        .toString()
  }
}
