/*
 * Reads and writes RecommendationsResponse as an object holding a recommendations array. Each
 * element is decoded by the Recommendation adapter resolved through the same Moshi instance, so
 * one bad element makes the whole read throw.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecommendationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "recommendations")

    /**
     * The parameterized List<Recommendation> type lets Moshi find the element adapter; the last
     * argument names the field in error messages.
     */
    private val listOfRecommendationAdapter: JsonAdapter<List<Recommendation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Recommendation::class.java), emptySet(),
        "recommendations")

    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        var recommendations: List<Recommendation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null recommendations value throws, while [] yields an empty list.
                0 -> recommendations = listOfRecommendationAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("recommendations", "recommendations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too lets unknown top-level keys pass without affecting
                    // recommendations.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no recommendations key at all, for example {}, construction throws missingProperty.
        return RecommendationsResponse(
            recommendations = recommendations ?: throw Util.missingProperty("recommendations",
                "recommendations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendations")
        listOfRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("RecommendationsResponse").append(')')
        .toString()
}
