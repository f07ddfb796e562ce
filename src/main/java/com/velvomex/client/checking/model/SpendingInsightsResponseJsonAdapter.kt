/*
 * Converts SpendingInsightsResponse to and from a JSON object wrapping a single required
 * spendingInsights value. That value is parsed and written by the SpendingInsights adapter
 * obtained from Moshi at construction. Any other key is skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendingInsightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingInsightsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spendingInsights")

    private val spendingInsightsAdapter: JsonAdapter<SpendingInsights> =
            moshi.adapter(SpendingInsights::class.java, emptySet(), "spendingInsights")

    override fun fromJson(reader: JsonReader): SpendingInsightsResponse {
        reader.beginObject()

        var spendingInsights: SpendingInsights? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here, so the wrapper never holds null insights. A
                // repeated key keeps the last one.
                0 -> spendingInsights = spendingInsightsAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("spendingInsights", "spendingInsights", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // If the spendingInsights key never appeared, the local is still null and a
        // missing-property error is thrown.
        return SpendingInsightsResponse(
            spendingInsights = spendingInsights ?: throw Util.missingProperty("spendingInsights", "spendingInsights", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpendingInsightsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spendingInsights")
        spendingInsightsAdapter.toJson(writer, value_.spendingInsights)
        writer.endObject()
    }

    /**
     * The capacity 46 is 21 for the prefix, 24 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
                    append("GeneratedJsonAdapter(").append("SpendingInsightsResponse").append(')')
                }
}
