/*
 * Reads and writes RetireConstants as a JSON object of three required integer keys, using one
 * primitive int adapter for all of them. Parsing accepts keys in any order and skips unknown ones,
 * but rejects both a null value and a missing key. Writing emits the three keys in declaration
 * order.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetireConstantsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetireConstants>() {
    /**
     * Indices 0, 1 and 2 follow the constructor's property order and the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lowest_ira_limit", "highest_single_household_income_bracket",
            "highest_joint_household_income_bracket")

    /**
     * javaPrimitiveType is nullable in Kotlin's API, hence the !!; for Int it is present, and one
     * adapter instance serves all three properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "lowestIraLimit")

    /**
     * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "RetireConstants" + 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RetireConstants").append(')')
    }

    override fun fromJson(reader: JsonReader): RetireConstants {
        reader.beginObject()
        // The nullable locals record whether each key has been seen, even though the properties
        // themselves are non-null Int.
        var lowestIraLimit: Int? = null
        var singleHouseholdIncomeBracket: Int? = null
        var jointHouseholdIncomeBracket: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result throws a JsonDataException naming both the property and the JSON
                // key, instead of storing null.
                0 -> lowestIraLimit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lowestIraLimit", "lowest_ira_limit", reader)
                1 -> singleHouseholdIncomeBracket = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("singleHouseholdIncomeBracket",
                            "highest_single_household_income_bracket", reader)
                2 -> jointHouseholdIncomeBracket = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jointHouseholdIncomeBracket",
                            "highest_joint_household_income_bracket", reader)
            }
        }
        reader.endObject()
        // Any key that was never seen leaves its local null, and missingProperty throws after the
        // whole object is consumed; for example, an object with only lowest_ira_limit fails on
        // singleHouseholdIncomeBracket first.
        return RetireConstants(
            lowestIraLimit = lowestIraLimit ?: throw Util.missingProperty("lowestIraLimit", "lowest_ira_limit", reader),
            singleHouseholdIncomeBracket = singleHouseholdIncomeBracket ?: throw Util.missingProperty(
                    "singleHouseholdIncomeBracket", "highest_single_household_income_bracket", reader),
            jointHouseholdIncomeBracket = jointHouseholdIncomeBracket ?: throw Util.missingProperty(
                    "jointHouseholdIncomeBracket", "highest_joint_household_income_bracket", reader)
        )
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
}
