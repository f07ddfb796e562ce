/*
 * Converts SolutionsErrors, a wrapper holding a list of SolutionsError under the key errors, to
 * and from JSON. The list adapter comes from Moshi for List<SolutionsError> and uses whatever
 * adapter Moshi resolves for SolutionsError on each element. The errors key is required: a null
 * value or a missing key both throw.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SolutionsErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolutionsErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val errorsAdapter: JsonAdapter<List<SolutionsError>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SolutionsError::class.java),
        emptySet(),
        "errors",
    )

    override fun fromJson(reader: JsonReader): SolutionsErrors {
        var errors: List<SolutionsError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = errorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only absence or null is rejected.
        return SolutionsErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolutionsErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SolutionsErrors")
        append(')')
    }
}
