/*
 * Reads and writes FieldViolation as a JSON object with two required string members, "field" and
 * "description". A single String adapter from Moshi serves both members, since both are plain
 * non-null strings. fromJson collects the two values in any order, skipping unknown names, and
 * builds the object only after the closing brace is consumed; toJson always writes field first,
 * then description.
 */
package com.velvomex.client.customers.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldViolationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FieldViolation>() {
    /**
     * The indices follow this order: selectName returns 0 for "field" and 1 for "description", so
     * reordering these names requires swapping the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): FieldViolation {
        var field: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both members are absent, field is checked first, so the error names field.
        return FieldViolation(
            field = field ?: throw Util.missingProperty("field_", "field", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldViolation?) {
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

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FieldViolation").append(')') }
}
