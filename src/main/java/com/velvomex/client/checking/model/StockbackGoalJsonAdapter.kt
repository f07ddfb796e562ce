/*
 * Reads and writes StockbackGoal as a JSON object with two required properties, totalRewardsEarned
 * and nextMilestone, both handled by one shared Money2 adapter. Reading matches names by index,
 * skips unknown ones and checks both values once the object is closed. Writing always emits
 * totalRewardsEarned first and nextMilestone second.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockbackGoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockbackGoal>() {
    /**
     * Index 0 is totalRewardsEarned and index 1 is nextMilestone, which is the mapping the when in
     * fromJson uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalRewardsEarned", "nextMilestone")

    /**
     * One adapter decodes and encodes both amounts because both properties have the type Money2.
     */
    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java,
        kotlin.collections.emptySet(), "totalRewardsEarned")

    /**
     * {"totalRewardsEarned":X} without nextMilestone throws missingProperty for nextMilestone
     * after the object is read, while "nextMilestone":null throws unexpectedNull at that point in
     * the stream.
     */
    override fun fromJson(reader: JsonReader): StockbackGoal {
        var totalRewardsEarned: Money2? = null
        var nextMilestone: Money2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalRewardsEarned = amountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalRewardsEarned", "totalRewardsEarned", reader)
                1 -> nextMilestone = amountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nextMilestone", "nextMilestone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both amounts are missing, the error reports totalRewardsEarned, because it is checked
        // first.
        return StockbackGoal(
            totalRewardsEarned = totalRewardsEarned ?: throw Util.missingProperty("totalRewardsEarned",
                "totalRewardsEarned", reader),
            nextMilestone = nextMilestone ?: throw Util.missingProperty("nextMilestone",
                "nextMilestone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockbackGoal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRewardsEarned")
        amountAdapter.toJson(writer, value_.totalRewardsEarned)
        writer.name("nextMilestone")
        amountAdapter.toJson(writer, value_.nextMilestone)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length: 21 for the prefix, 13 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("StockbackGoal").append(')')
        }

}
