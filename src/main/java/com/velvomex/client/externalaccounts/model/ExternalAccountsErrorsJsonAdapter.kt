/*
 * Reads and writes the ExternalAccountsErrors wrapper: a JSON object whose `errors` member is an
 * array of ExternalAccountsError entries. The array is passed to a List adapter that Moshi builds
 * for that element type, so each entry is decoded by whatever adapter Moshi holds for
 * ExternalAccountsError.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [ExternalAccountsErrors].
 *
 * Handles the top-level `{"errors": [...]}` wrapper object.
 */
class ExternalAccountsErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAccountsErrors>() {

    private val options = JsonReader.Options.of("errors")

    /**
     * Types.newParameterizedType builds the List<ExternalAccountsError> type at runtime, since a
     * Java class literal cannot carry a type argument.
     */
    private val listAdapter: JsonAdapter<List<ExternalAccountsError>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExternalAccountsError::class.java),
            emptySet(),
            "errors",
        )

    override fun fromJson(reader: JsonReader): ExternalAccountsErrors {
        var errors: List<ExternalAccountsError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `{"errors": []}` yields an empty list and succeeds. Only a JSON null or an
                // absent key throws.
                0 -> errors = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExternalAccountsErrors(
            errors ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalAccountsErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        // The list is written as a JSON array, with each element encoded by the same list adapter
        // that decodes it.
        listAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * 44 = 21 prefix characters + 22 for ExternalAccountsErrors + 1 parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ExternalAccountsErrors").append(')')
    }
}
