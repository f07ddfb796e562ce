/*
 * Reads and writes MarvinErrors as an object with one required "errors" array. The array goes
 * through Moshi's List<MarvinError> adapter, so each element gets the same strict per-field checks
 * as a single MarvinError. An explicit null fails at once, a missing key fails after endObject,
 * and other keys are skipped.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MarvinErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarvinErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Parameterized type so each element is read with the MarvinError adapter rather than as a raw
   * map.
   */
  private val listAdapter: JsonAdapter<List<MarvinError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MarvinError::class.java), emptySet(), "errors")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MarvinErrors").append(')') }

  public override fun fromJson(reader: JsonReader): MarvinErrors {
    var errors: List<MarvinError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes and yields MarvinErrors with no entries; only null is rejected.
        0 -> errors = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarvinErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarvinErrors?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("errors")
    listAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
