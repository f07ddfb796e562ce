/*
 * Reads and writes TransferRouterErrors as a JSON object whose single required errors key holds an
 * array. The array is decoded element by element through the TransferRouterError adapter that
 * Moshi resolves for the list type. Unknown keys are skipped when reading.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransferRouterErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferRouterErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * An empty JSON array is accepted and yields an empty list; only null or an absent key causes a
   * failure.
   */
  private val errorsAdapter: JsonAdapter<List<TransferRouterError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferRouterError::class.java),
      emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): TransferRouterErrors {
    var errors: List<TransferRouterError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferRouterErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  /**
   * The value must be non-null; the list is written under errors, and its elements are written by
   * the list adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: TransferRouterErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransferRouterErrors").append(')') }
}
