/*
 * Maps AssetsErrors to and from a JSON object with one required array, errors. Each element is
 * decoded by the AssetsError adapter that the supplied Moshi resolves.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssetsErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<AssetsErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The parameterized type asks Moshi for a list adapter built over the element adapter; an empty
   * array yields an empty list, not an error.
   */
  private val errorsAdapter: JsonAdapter<List<AssetsError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssetsError::class.java),
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): AssetsErrors {
    var errors: List<AssetsError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown keys are skipped, so {"errors": [], "extra": 1} still decodes to an empty list.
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
    return AssetsErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetsErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1, the length of the text built below.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AssetsErrors").append(')') }
}
