/*
 * Converts CheckingErrors to and from a JSON object with a single required "errors" array, and
 * hands each element to the Moshi adapter for List<CheckingError>. Reading walks the object once,
 * keeps the last "errors" value seen and skips unknown keys. It fails if that key is absent or
 * holds JSON null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckingErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckingErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    /**
     * Resolved once at construction, so the Moshi instance must be able to supply an adapter for
     * List<CheckingError>; the "errors" argument only labels error messages.
     */
    private val errorsAdapter: JsonAdapter<List<CheckingError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CheckingError::class.java),
            emptySet(), "errors")

    override fun fromJson(reader: JsonReader): CheckingErrors {
        reader.beginObject()
        var errors: List<CheckingError>? = null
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
        return CheckingErrors(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckingErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "CheckingErrors" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckingErrors").append(')')
    }
}
