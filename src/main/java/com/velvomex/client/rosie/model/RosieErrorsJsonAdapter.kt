/*
 * Reads and writes RosieErrors as an object holding a single "errors" array. The list is handled
 * by a parameterized List<RosieError> adapter resolved from Moshi, so each element goes through
 * whatever adapter Moshi has for RosieError. Keys other than "errors" are skipped.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RosieErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<RosieErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class token would
     * lose.
     */
    private val errorsAdapter: JsonAdapter<List<RosieError>> =
        moshi.adapter<List<RosieError>>(Types.newParameterizedType(List::class.java, RosieError::class.java),
        emptySet(), "errors")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RosieErrors").append(')')
    }

    override fun fromJson(reader: JsonReader): RosieErrors {
        var errors: List<RosieError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                            "errors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; an absent key throws here, and a
        // null array already threw inside the loop.
        return RosieErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RosieErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
