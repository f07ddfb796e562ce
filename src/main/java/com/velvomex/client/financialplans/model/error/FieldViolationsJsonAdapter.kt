/*
 * Converts FieldViolations to and from a JSON object with the keys "@type" and "fieldViolations".
 * The list goes through a List<FieldViolation> adapter from Moshi, which decodes each element with
 * the FieldViolation adapter that Moshi resolves. Both keys are required and neither value may be
 * null.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class FieldViolationsJsonAdapter(moshi: Moshi) : JsonAdapter<FieldViolations>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("@type",
      "fieldViolations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns a collection adapter that
   * knows its elements are FieldViolation and not untyped values.
   */
  private val fieldViolationsAdapter: JsonAdapter<List<FieldViolation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FieldViolation::class.java), emptySet(), "fieldViolations")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FieldViolations").append(')') }

  public override fun fromJson(reader: JsonReader): FieldViolations {
    var type: String? = null
    var fieldViolations: List<FieldViolation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The property is named type, but the error names the JSON key "@type" as well.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
            reader)
        // A JSON null throws here, while an empty array [] is accepted and becomes an empty list.
        1 -> fieldViolations = fieldViolationsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fieldViolations", "fieldViolations", reader)
      }
    }
    reader.endObject()
    // Both keys must appear; for example, {"@type":"x"} on its own fails on fieldViolations.
    return FieldViolations(
      type ?: throw Util.missingProperty("type", "@type", reader),
      fieldViolations ?: throw Util.missingProperty("fieldViolations", "fieldViolations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FieldViolations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always puts "@type" before "fieldViolations".
    writer.beginObject()
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("fieldViolations")
    fieldViolationsAdapter.toJson(writer, value_.fieldViolations)
    writer.endObject()
  }
}
