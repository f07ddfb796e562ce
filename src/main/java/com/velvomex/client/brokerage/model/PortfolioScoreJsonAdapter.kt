/*
 * Converts a PortfolioScore to and from a JSON object with four required members: two floats, a
 * status and a list of asset-class scores. fromJson gathers members into nullable locals in
 * whatever order they arrive and builds the result only after the object ends. An explicit null
 * therefore fails during reading, while an absent member fails at construction. toJson writes all
 * four members in a fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfolioScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioScore>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson. score and changeInScore share
     * floatAdapter, so only the index decides which field a float lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "status",
            "changeInScore", "assetClassScores")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "score")

    private val portfolioScoreStatusAdapter: JsonAdapter<PortfolioScoreStatus> =
            moshi.adapter(PortfolioScoreStatus::class.java, emptySet(), "status")

    private val listOfAssetClassScoresAdapter:
            JsonAdapter<List<AssetClassScores>> = moshi.adapter(Types.newParameterizedType(
                    List::class.java, AssetClassScores::class.java), emptySet(), "assetClassScores")

    /**
     * 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for "PortfolioScore" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PortfolioScore").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PortfolioScore {
        // A null slot means the member has not been read yet, and a repeated key keeps its last
        // value.
        var scoreValue: Float? = null
        var statusValue: PortfolioScoreStatus? = null
        var changeInScoreValue: Float? = null
        var assetClassScoresValue: List<AssetClassScores>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> scoreValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
        "score", reader)
                1 -> statusValue = portfolioScoreStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> changeInScoreValue = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("changeInScore", "changeInScore", reader)
                3 -> assetClassScoresValue = listOfAssetClassScoresAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assetClassScores",
        "assetClassScores", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any member still null was absent from the JSON. Util.missingProperty reports the first
        // such member in this argument order, so score is reported before status when both are
        // missing.
        return PortfolioScore(
                score = scoreValue ?: throw Util.missingProperty("score", "score", reader),
                status = statusValue ?: throw Util.missingProperty("status", "status", reader),
                changeInScore = changeInScoreValue ?: throw Util.missingProperty("changeInScore",
                        "changeInScore", reader),
                assetClassScores = assetClassScoresValue ?: throw
                        Util.missingProperty("assetClassScores", "assetClassScores", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PortfolioScore?) {
        // A null PortfolioScore is rejected, and wrapping the adapter with nullSafe() is what
        // allows writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        floatAdapter.toJson(writer, value_.score)
        writer.name("status")
        portfolioScoreStatusAdapter.toJson(writer, value_.status)
        writer.name("changeInScore")
        floatAdapter.toJson(writer, value_.changeInScore)
        writer.name("assetClassScores")
        listOfAssetClassScoresAdapter.toJson(writer, value_.assetClassScores)
        writer.endObject()
    }
}
