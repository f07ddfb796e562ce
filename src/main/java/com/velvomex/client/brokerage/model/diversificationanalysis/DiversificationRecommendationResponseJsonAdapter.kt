/*
 * Reads and writes a DiversificationRecommendationResponse as a JSON object with the single key
 * "diversificationRecommendation". That key's value is handed whole to the
 * DiversificationRecommendation adapter that Moshi supplies at construction. fromJson walks the
 * object's keys and skips any it does not know. It fails if the key is absent or its value is JSON
 * null, while toJson writes that one key for any non-null value.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiversificationRecommendationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiversificationRecommendationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("diversificationRecommendation")

    private val diversificationRecommendationAdapter: JsonAdapter<DiversificationRecommendation> =
        moshi.adapter(
            DiversificationRecommendation::class.java,
            emptySet(),
            "diversificationRecommendation",
        )

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("DiversificationRecommendationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DiversificationRecommendationResponse {
        var diversificationRecommendation: DiversificationRecommendation? = null

        reader.beginObject()
        // If the key appears more than once, each occurrence is parsed in turn and the last one
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    diversificationRecommendation =
                        this.diversificationRecommendationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "diversificationRecommendation",
                                "diversificationRecommendation",
                                reader,
                            )
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        return DiversificationRecommendationResponse(
            diversificationRecommendation =
                diversificationRecommendation ?: throw Util.missingProperty(
                    "diversificationRecommendation",
                    "diversificationRecommendation",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiversificationRecommendationResponse?,
    ) {
        // Null is rejected here, so callers that may pass null must use this adapter's nullSafe()
        // wrapper, which writes JSON null itself before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("diversificationRecommendation")
        this.diversificationRecommendationAdapter.toJson(writer, value_.diversificationRecommendation)
        writer.endObject()
    }
}
