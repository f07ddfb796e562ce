/*
 * Maps FieldViolation to and from {"field": ..., "description": ...}. Both values are non-null
 * strings that are read and written through one shared String adapter.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class FieldViolationJsonAdapter(moshi: Moshi) : JsonAdapter<FieldViolation>() {
  /**
   * Index 0 is "field" and index 1 is "description"; any other name gives -1, and that name and
   * its value are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FieldViolation").append(')') }

  public override fun fromJson(reader: JsonReader): FieldViolation {
    var field: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The exception reports the property as "field_" next to the JSON key "field". A null
        // value throws instead of being stored.
        0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
      }
    }
    reader.endObject()
    // Keys may arrive in either order, but both must be present, or a missing-property error is
    // thrown before any object is built.
    return FieldViolation(
      field ?: throw Util.missingProperty("field_", "field", reader),
      description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  /**
   * A null argument throws; wrap the adapter with nullSafe() to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: FieldViolation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
