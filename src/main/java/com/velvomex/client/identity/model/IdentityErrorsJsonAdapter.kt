/*
 * Converts an IdentityErrors wrapper to and from a JSON object holding an "errors" array. The list
 * adapter comes from the same Moshi, so each element is read and written with whatever adapter
 * Moshi resolves for IdentityError. fromJson ignores any other keys and requires "errors" to be
 * present and non-null.
 */
package com.velvomex.client.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class IdentityErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    private val errorsAdapter: JsonAdapter<List<IdentityError>> =
        moshi.adapter<List<IdentityError>>(Types.newParameterizedType(List::class.java,
        IdentityError::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): IdentityErrors {
        var errors: List<IdentityError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null or a missing key
                // is rejected.
                0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                    "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentityErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityErrors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(IdentityErrors)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("IdentityErrors").append(')')
    }
}
