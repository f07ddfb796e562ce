/*
 * Reads and writes MonolithResponseError.DomainErrors, whose success flag is optional and whose
 * errors array is required. Each array element is parsed by the adapter Moshi resolves for
 * DomainError. As a result, one element missing code, namespace or message makes the whole body
 * fail.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonolithResponseError_DomainErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonolithResponseError.DomainErrors>() {

    override fun toJson(writer: JsonWriter, value_: MonolithResponseError.DomainErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("success")
            successAdapter.toJson(writer, value_.success)
            name("errors")
            errorsAdapter.toJson(writer, value_.errors)
            endObject()
        }
    }

    private val options = JsonReader.Options.of("success", "errors")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null or an absent success key
     * yields null instead of failing.
     */
    private val successAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Builds the List<DomainError> type at runtime, because List::class.java alone carries no
     * element type.
     */
    private val errorsAdapter = moshi.adapter<List<MonolithResponseError.DomainError>>(
        Types.newParameterizedType(List::class.java, MonolithResponseError.DomainError::class.java),
        emptySet(),
        "errors"
    )

    override fun fromJson(reader: JsonReader): MonolithResponseError.DomainErrors {
        reader.beginObject()

        var success: Boolean? = null
        var errors: List<MonolithResponseError.DomainError>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                }
                1 -> {
                    // An errors value of null throws here, while an empty array is accepted and
                    // yields an empty list.
                    errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // {"success":false,"errors":[]} gives success false and an empty list, while
        // {"success":false} throws missingProperty for errors.
        return MonolithResponseError.DomainErrors(
            success = success,
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("MonolithResponseError.DomainErrors")
                .append(')')
        }
}
