/*
 * Reads and writes the filter response as a JSON object with a single data key, mapped to the
 * sortAndFilter property. Decoding that property is delegated to the SortAndFilter adapter from
 * the supplied Moshi. Unknown keys are skipped. A missing or null data value fails with
 * JsonDataException, so a parsed response always holds a payload.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AllInvestmentFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllInvestmentFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val sortAndFilterAdapter: JsonAdapter<SortAndFilter> = moshi.adapter(SortAndFilter::class.java,
            emptySet(), "sortAndFilter")

    override fun fromJson(reader: JsonReader): AllInvestmentFilterResponse {
        var sortAndFilter: SortAndFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is data, the only option; any other key returns -1 and is skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "data": null throws at once rather than waiting for the
                    // missing-property check.
                    sortAndFilter = sortAndFilterAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sortAndFilter", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key, such as {}, fails here after the object has been closed.
        return AllInvestmentFilterResponse(
            sortAndFilter = sortAndFilter ?: throw Util.missingProperty("sortAndFilter", "data",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllInvestmentFilterResponse?) {
        if (value_ == null) {
            // Null values are rejected; use nullSafe() for nullable fields.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sortAndFilterAdapter.toJson(writer, value_.sortAndFilter)
        writer.endObject()
    }

    /**
     * 49 is 21 characters of prefix plus the 27-character class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AllInvestmentFilterResponse").append(')')
    }
}
