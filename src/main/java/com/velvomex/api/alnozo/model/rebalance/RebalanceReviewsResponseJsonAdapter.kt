/*
 * Reads and writes RebalanceReviewsResponse as a JSON object whose single required key,
 * rebalanceReview, is handled by the RebalanceReview adapter obtained from Moshi. Unknown keys are
 * skipped on read. A missing or null value stops parsing with an exception built by Moshi's Util
 * helpers.
 */
package com.velvomex.api.alnozo.model.rebalance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RebalanceReviewsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RebalanceReviewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rebalanceReview")
    private val rebalanceReviewAdapter: JsonAdapter<RebalanceReview> =
        moshi.adapter(RebalanceReview::class.java, emptySet(), "rebalanceReview")

    /**
     * Capacity 46 is the exact length of the built string: 21 for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(46) { append("GeneratedJsonAdapter(").append("RebalanceReviewsResponse").append(')') }

    override fun fromJson(reader: JsonReader): RebalanceReviewsResponse {
        var rebalanceReview: RebalanceReview? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"rebalanceReview":null}, fails here at once instead of
                // leaving the local null.
                0 -> rebalanceReview =
                    rebalanceReviewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rebalanceReview", "rebalanceReview", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed; for {} the local is still null, so
        // missingProperty is thrown.
        return RebalanceReviewsResponse(
            rebalanceReview = rebalanceReview ?: throw Util.missingProperty("rebalanceReview", "rebalanceReview", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RebalanceReviewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rebalanceReview")
        rebalanceReviewAdapter.toJson(writer, value_.rebalanceReview)
        writer.endObject()
    }
}
