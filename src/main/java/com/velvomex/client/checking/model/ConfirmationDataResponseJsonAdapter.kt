/*
 * Wraps a single nested ConfirmationData under the "confirmationData" key and passes the inner
 * object to the Moshi adapter for ConfirmationData. Unknown top-level keys are skipped, while a
 * missing or null "confirmationData" fails the whole read.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmationDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationData")
    /**
     * Fetched once at construction; because the same reader is passed down, a failure inside the
     * nested object reports a path such as $.confirmationData.email.
     */
    private val confirmationDataAdapter: JsonAdapter<ConfirmationData> =
            moshi.adapter(ConfirmationData::class.java, emptySet(), "confirmationData")

    override fun fromJson(reader: JsonReader): ConfirmationDataResponse {
        reader.beginObject()
        var confirmationData: ConfirmationData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmationData = confirmationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationData",
                            "confirmationData", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmationDataResponse(
                confirmationData = confirmationData ?: throw Util.missingProperty("confirmationData",
                        "confirmationData", reader)
        )
    }

    /**
     * A null response throws here; callers that need JSON null output wrap this adapter with
     * nullSafe(), which writes the null itself.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmationDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationData")
        confirmationDataAdapter.toJson(writer, value_.confirmationData)
        writer.endObject()
    }

    /**
     * Capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for "ConfirmationDataResponse" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ConfirmationDataResponse").append(')')
    }
}
