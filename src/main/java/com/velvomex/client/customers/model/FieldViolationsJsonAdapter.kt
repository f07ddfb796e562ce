/*
 * Converts FieldViolations to and from a JSON object with an @type string and a fieldViolations
 * array. The list adapter is looked up by the parameterized type List<FieldViolation>, so each
 * array element goes through the FieldViolation adapter of the same Moshi instance. Both keys are
 * required and non-null. An empty array is accepted and yields an empty list.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.error.FieldViolation

class FieldViolationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldViolations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type", "fieldViolations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listAdapter: JsonAdapter<List<FieldViolation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldViolation::class.java),
      emptySet(), "fieldViolations")

  override fun fromJson(reader: JsonReader): FieldViolations {
    reader.beginObject()
    var type: String? = null
    var fieldViolations: List<FieldViolation>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
            reader)
        // A JSON null for the whole array throws here, while nulls inside the array are left to
        // the list and element adapters.
        1 -> fieldViolations = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldViolations", "fieldViolations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldViolations(
        type = type ?: throw Util.missingProperty("type", "@type", reader),
        fieldViolations = fieldViolations ?: throw Util.missingProperty("fieldViolations",
            "fieldViolations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldViolations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("fieldViolations")
    listAdapter.toJson(writer, value_.fieldViolations)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FieldViolations").append(')')
  }
}
