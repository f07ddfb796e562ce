/*
 * Reads and writes AuthResponse as a JSON object whose only required key is "funding_source", with
 * its value handled by Moshi's FundingSource adapter. Other keys are skipped. An explicit null
 * fails when it is read, and an absent key fails after the object is closed.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    private final val options: JsonReader.Options = JsonReader.Options.of("funding_source")
    private final val fundingSourceAdapter: JsonAdapter<FundingSource> = moshi.adapter(
        FundingSource::class.java,
        emptySet<Annotation>(), "fundingSource"
    )

    override fun fromJson(reader: JsonReader): AuthResponse {
        var fundingSource: FundingSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fundingSource = fundingSourceAdapter.fromJson(reader)
                    if (fundingSource == null) {
                        throw Util.unexpectedNull(
                            "fundingSource", "funding_source", reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The AuthResponse is built only when fundingSource was set. Otherwise missingProperty
        // reports the JSON name "funding_source" together with the reader's path.
        val result = if (fundingSource != null) {fundingSource.run { AuthResponse(this) } }
        else {throw Util.missingProperty("fundingSource", "funding_source", reader)}
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        // A null value is rejected instead of being written as JSON null, and callers that need
        // null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("funding_source")
        fundingSourceAdapter.toJson(writer, value_.fundingSource)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 matches "GeneratedJsonAdapter(AuthResponse)": 21 prefix characters, 12 for the name
        // and 1 for the parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
        }
    }
}
