/*
 * Converts RecommendationsResponse to and from a JSON object with a single "recommendations"
 * array, passing the list to an adapter that Moshi resolves once for List<Recommendation>. Reading
 * needs that key present with a non-null value and ignores any other keys. Writing always emits
 * exactly that one key.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.Recommendation

class RecommendationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationsResponse>() {
    /**
     * Lets selectName match the single known key to index 0 and report any other key as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendations")

    /**
     * Resolved once, when the adapter is built, and reused for every read and write; the last
     * argument names the field in lookup errors.
     */
    private val listOfRecommendationAdapter: JsonAdapter<List<Recommendation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recommendation::class.java),
            emptySet(),
            "recommendations",
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("RecommendationsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        reader.beginObject()
        var recommendations: List<Recommendation>? = null
        while (reader.hasNext()) {
            // If the key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    recommendations =
                        listOfRecommendationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "recommendations",
                                "recommendations",
                                reader,
                            )
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // body do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, after the whole object has been read. An explicit null has
        // already thrown while the value was being read.
        return RecommendationsResponse(
            recommendations = recommendations
                ?: throw Util.missingProperty("recommendations", "recommendations", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationsResponse?,
    ) {
        // Null is rejected rather than written as JSON null; callers that need null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("recommendations")
        listOfRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }
}
