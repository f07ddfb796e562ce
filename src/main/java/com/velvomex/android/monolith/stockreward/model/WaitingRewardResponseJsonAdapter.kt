/*
 * Converts a WaitingRewardResponse to and from a JSON object whose single key, rewardRedemptions,
 * holds an array. Each array element is read and written by whatever adapter the Moshi instance
 * supplies for RewardRedemption. Other keys are skipped on read.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WaitingRewardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WaitingRewardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewardRedemptions")

    /**
     * The parameterized List type makes Moshi build a list adapter that delegates each element to
     * its RewardRedemption adapter.
     */
    private val rewardRedemptionsAdapter: JsonAdapter<List<RewardRedemption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RewardRedemption::class.java),
            emptySet(),
            "rewardRedemptions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(WaitingRewardResponse)"

    override fun fromJson(reader: JsonReader): WaitingRewardResponse {
        var rewardRedemptions: List<RewardRedemption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, but a JSON null throws.
                0 -> rewardRedemptions = rewardRedemptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rewardRedemptions", "rewardRedemptions", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If the key never appeared, this throws instead of defaulting to an empty list.
        return WaitingRewardResponse(
            rewardRedemptions = rewardRedemptions ?: throw Util.missingProperty(
                "rewardRedemptions", "rewardRedemptions", reader,
            ),
        )
    }

    /**
     * A null root throws; wrap with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: WaitingRewardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardRedemptions"); rewardRedemptionsAdapter.toJson(writer, value_.rewardRedemptions)
        writer.endObject()
    }
}
