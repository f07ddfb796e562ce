/*
 * Converts ScribeErrors to and from a JSON object whose errors key holds an array of ScribeError
 * records. Each record is handled by the adapter Moshi resolves for the list elements. The key is
 * required and may not be null, and any other keys are skipped.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ScribeErrors].
 */
class ScribeErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ScribeErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    private val errorsAdapter: JsonAdapter<List<ScribeError>> = moshi.adapter(Types.newParameterizedType(List::class.java, ScribeError::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ScribeErrors {
        reader.beginObject()
        var errors: List<ScribeError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null or a
                // missing key fails.
                0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is raised after endObject, so the whole object has already been consumed
        // when it fails.
        return ScribeErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScribeErrors?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ScribeErrors").append(')')
    }
}
