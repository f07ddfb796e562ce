/*
 * Reads and writes FinancialPlansRemoteErrorResponse as a JSON object with one required "error"
 * field. fromJson walks the object's names, decodes the matching one with the nested error
 * adapter, skips the rest and fails if the field never appeared.
 */
package com.velvomex.client.financialplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.error.FinancialPlansRemoteError

public class FinancialPlansRemoteErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialPlansRemoteErrorResponse>() {
    /**
     * Matches only "error", so selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<FinancialPlansRemoteError> =
        moshi.adapter<FinancialPlansRemoteError>(FinancialPlansRemoteError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): FinancialPlansRemoteErrorResponse {
        // Stays null until an "error" name is read; if the name repeats, the last value wins.
        var error: FinancialPlansRemoteError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit {"error": null} throws a JsonDataException from unexpectedNull.
                0 ->
                    error =
                        errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "error", "error", reader,
                        )
                -1 -> {
                    // Unknown names such as "traceId" are skipped along with their values, so
                    // extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} with no "error" name throws from missingProperty.
        return FinancialPlansRemoteErrorResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FinancialPlansRemoteErrorResponse?,
    ) {
        // Null is rejected here; nullable writes need a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The 55 is only an initial capacity for the builder.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("FinancialPlansRemoteErrorResponse").append(')')
        }
}
