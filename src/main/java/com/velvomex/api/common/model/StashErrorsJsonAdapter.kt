/*
 * Converts StashErrors to and from a JSON object holding one "errors" array, reading and writing
 * each element through the list adapter resolved for StashError. Reading needs the key present
 * with a non-null value and ignores other keys. An empty array gives an empty list.
 */
package com.velvomex.api.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StashErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StashErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val listOfStashErrorAdapter: JsonAdapter<List<StashError>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StashError::class.java),
            emptySet(),
            "errors",
        )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("StashErrors").append(')')
        }

    override fun fromJson(reader: JsonReader): StashErrors {
        reader.beginObject()
        var errors: List<StashError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "errors" key overwrites the earlier value.
                0 ->
                    errors = listOfStashErrorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws after the object has been fully read if "errors" never appeared.
        return StashErrors(
            errors =
            errors
                ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StashErrors?,
    ) {
        // Null is rejected rather than written as JSON null; callers must wrap with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("errors")
        listOfStashErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
