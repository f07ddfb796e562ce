/*
 * Reads and writes PlaidInsightsResponse as a JSON object whose single field, plaidInsights, nests
 * a full PlaidInsights object. The work is layered: this adapter unwraps the outer object, the
 * PlaidInsights adapter from Moshi handles the five inner fields, and that adapter hands
 * agreementStatus to its own adapter. A failure at any depth therefore aborts the whole parse.
 * Unrecognized outer names are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidInsightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidInsightsResponse>() {

    private val options = JsonReader.Options.of(PlaidInsightsResponse::plaidInsights.name)

    /**
     * Looked up once at construction and reused for every fromJson and toJson call.
     */
    private val plaidInsightsAdapter: JsonAdapter<PlaidInsights> =
        moshi.adapter(PlaidInsights::class.java, emptySet(), PlaidInsightsResponse::plaidInsights.name)

    override fun fromJson(reader: JsonReader): PlaidInsightsResponse {
        reader.beginObject()
        var plaidInsights: PlaidInsights? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null plaidInsights value throws here, and a later duplicate key overwrites
                    // an earlier one.
                    plaidInsights = plaidInsightsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsightsResponse::plaidInsights.name,
                        PlaidInsightsResponse::plaidInsights.name,
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the outer object closes, and throws missingProperty if plaidInsights
        // never appeared.
        return PlaidInsightsResponse(
            plaidInsights ?: throw Util.missingProperty(
                PlaidInsightsResponse::plaidInsights.name,
                PlaidInsightsResponse::plaidInsights.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidInsightsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(PlaidInsightsResponse::plaidInsights.name)
        plaidInsightsAdapter.toJson(writer, value_.plaidInsights)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact result length: 21 characters of prefix, 21 for the type name
     * and the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(").append("PlaidInsightsResponse").append(')').toString()
}
