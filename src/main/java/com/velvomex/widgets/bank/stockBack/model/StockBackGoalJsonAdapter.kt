/*
 * Converts StockBackGoal to and from a JSON object with two required money fields. Both fields
 * share one Money adapter taken from the Moshi instance. toJson writes the fields in a fixed
 * order. fromJson accepts the names in any order, skips unknown names, and fails if a field is
 * null or absent.
 */
package com.velvomex.widgets.bank.stockBack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

class StockBackGoalJsonAdapter(moshi: Moshi) : JsonAdapter<StockBackGoal>() {
    /**
     * The order of names fixes the indices that selectName returns: 0 for totalRewardsEarned and 1
     * for nextMilestone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalRewardsEarned",
            "nextMilestone")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "totalRewardsEarned")

    override fun toJson(writer: JsonWriter, value_: StockBackGoal?) {
        // Only non-null values are written here; writing null is left to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRewardsEarned")
        moneyAdapter.toJson(writer, value_.totalRewardsEarned)
        writer.name("nextMilestone")
        moneyAdapter.toJson(writer, value_.nextMilestone)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): StockBackGoal {
        var totalRewardsEarned: Money? = null
        var nextMilestone: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> totalRewardsEarned = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRewardsEarned",
                        "totalRewardsEarned", reader)
                1 -> nextMilestone = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextMilestone",
                        "nextMilestone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here, so a missing-property error is thrown
        // and no partial goal is built.
        return StockBackGoal(
                totalRewardsEarned = totalRewardsEarned ?: throw Util.missingProperty("totalRewardsEarned",
                        "totalRewardsEarned", reader),
                nextMilestone = nextMilestone ?: throw Util.missingProperty("nextMilestone", "nextMilestone",
                        reader)
        )
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("StockBackGoal")
        append(')')
    }
}
