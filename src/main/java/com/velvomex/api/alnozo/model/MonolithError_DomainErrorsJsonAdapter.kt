/*
 * Converts between MonolithError.DomainErrors and a JSON object with Moshi. The success key is
 * optional and nullable. The errors key is required and must be non-null; its elements are decoded
 * by the list adapter that Moshi resolves for DomainError. Unknown keys are skipped. toJson writes
 * both keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonolithError_DomainErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.DomainErrors>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "errors")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    /**
     * The parameterized List type makes Moshi supply a list adapter that decodes each element with
     * the DomainError adapter, so one bad element fails the whole parse.
     */
    private val listOfDomainErrorAdapter: JsonAdapter<List<MonolithError.DomainError>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MonolithError.DomainError::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): MonolithError.DomainErrors {
        var success: Boolean? = null
        var errors: List<MonolithError.DomainError>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key is read again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                // An explicit null throws here, while an empty list [] is accepted.
                1 -> errors = listOfDomainErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Any key other than success or errors is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent errors key throws missingProperty here, while an absent success key stays
        // null.
        return MonolithError.DomainErrors(
            success = success,
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MonolithError.DomainErrors?) {
        // Callers that must emit a JSON null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("errors")
        listOfDomainErrorAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MonolithError.DomainErrors)"
    }

}
