/*
 * Converts RetireConstants to and from a JSON object with three required integer keys in
 * snake_case. fromJson reads each key into a nullable Int through a single Int adapter and rejects
 * an explicit JSON null at once. After endObject it rejects any key that never appeared, so only
 * complete objects produce a RetireConstants. toJson writes the three values back under the same
 * snake_case names.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetireConstantsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RetireConstants>() {
    /**
     * These JSON names differ from the property names, and their order fixes the indices 0 to 2
     * used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lowest_ira_limit",
            "highest_single_household_income_bracket", "highest_joint_household_income_bracket")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "lowestIraLimit")

    override fun fromJson(reader: JsonReader): RetireConstants {
        // Nullable locals let the code tell an absent key, which is still null after the loop,
        // from a present one.
        var lowestIraLimit: Int? = null
        var singleHouseholdIncomeBracket: Int? = null
        var jointHouseholdIncomeBracket: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For "lowest_ira_limit": null the adapter returns null and this line throws,
                // naming both the property and its JSON key.
                0 -> lowestIraLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lowestIraLimit", "lowest_ira_limit", reader)
                1 -> singleHouseholdIncomeBracket = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("singleHouseholdIncomeBracket",
                                "highest_single_household_income_bracket", reader)
                2 -> jointHouseholdIncomeBracket = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jointHouseholdIncomeBracket",
                                "highest_joint_household_income_bracket", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order. When several keys are absent, the error reports
        // the earliest one in this list.
        return RetireConstants(
                lowestIraLimit = lowestIraLimit ?: throw Util.missingProperty("lowestIraLimit",
                        "lowest_ira_limit", reader),
                singleHouseholdIncomeBracket = singleHouseholdIncomeBracket ?:
                        throw Util.missingProperty("singleHouseholdIncomeBracket",
                                "highest_single_household_income_bracket", reader),
                jointHouseholdIncomeBracket = jointHouseholdIncomeBracket ?:
                        throw Util.missingProperty("jointHouseholdIncomeBracket",
                                "highest_joint_household_income_bracket", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RetireConstants?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lowest_ira_limit")
        intAdapter.toJson(writer, value_.lowestIraLimit)
        writer.name("highest_single_household_income_bracket")
        intAdapter.toJson(writer, value_.singleHouseholdIncomeBracket)
        writer.name("highest_joint_household_income_bracket")
        intAdapter.toJson(writer, value_.jointHouseholdIncomeBracket)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 + 15 + 1.
     */
    override fun toString(): String =
            StringBuilder(37).apply {
                append("GeneratedJsonAdapter(").append("RetireConstants")
                append(')')
            }.toString()
}
