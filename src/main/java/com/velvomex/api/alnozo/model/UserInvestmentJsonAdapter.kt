/*
 * Reads and writes UserInvestment as a flat JSON object of fifteen snake_case keys using Moshi's
 * streaming API. Three shared value adapters, one each for Float, String and Boolean, handle every
 * property. fromJson matches keys by their index in options and keeps each value in a nullable
 * local. Only after the closing brace does it check that all fifteen arrived, then it calls the
 * constructor. toJson writes the same fifteen keys back in the order that options lists them.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInvestmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInvestment>() {
    /**
     * Position in this list is the contract with the when in fromJson: selectName returns the
     * matching index, so "position" yields 4 and "has_position" 13. Reordering names without
     * renumbering the branches routes values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percent_of_stash",
        "percent_of_stash_formatted", "initial_investment", "initial_investment_formatted",
        "position", "position_formatted", "current_value", "current_value_formatted",
        "rate_of_return", "rate_of_return_formatted", "total_gain", "total_gain_formatted",
        "has_pending_transaction", "has_position", "average_price_formatted")

    /**
     * One instance serves all six Float properties, even though only percentOfStash is named in
     * the lookup; javaPrimitiveType requests the adapter for primitive float.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "percentOfStash")

    /**
     * Shared by all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "percentOfStashFormatted")

    /**
     * Shared by the two Boolean properties, hasPendingTransaction and hasPosition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasPendingTransaction")

    /**
     * Capacity 36 matches the result exactly: 21 characters of prefix, 14 of class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserInvestment").append(')')
    }

    /**
     * Keys may arrive in any order; a key given twice keeps its last value, since each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): UserInvestment {
        reader.beginObject()
        // Null in these locals means the key has not been read yet; even the primitive-typed
        // properties need boxed nullables here so that absence can be told apart from 0 or false.
        var percentOfStash: Float? = null
        var percentOfStashFormatted: String? = null
        var initialInvestment: Float? = null
        var initialInvestmentFormatted: String? = null
        var position: Float? = null
        var positionFormatted: String? = null
        var currentValue: Float? = null
        var currentValueFormatted: String? = null
        var rateOfReturn: Float? = null
        var rateOfReturnFormatted: String? = null
        var totalGainFloat: Float? = null
        var totalGainFormatted: String? = null
        var hasPendingTransaction: Boolean? = null
        var hasPosition: Boolean? = null
        var averagePriceFormatted: String? = null
        while (reader.hasNext()) {
            // selectName yields either an index from 0 to 14 or -1 for an unmatched name, so these
            // branches cover every outcome without an else.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis turns a null result from the value adapter into an unexpectedNull
                    // error naming both the Kotlin property and the JSON key, so a JSON null never
                    // reaches a non-null property.
                    percentOfStash = floatAdapter.fromJson(reader) ?:
                            throw
                            Util.unexpectedNull("percentOfStash", "percent_of_stash", reader)
                }
                1 -> percentOfStashFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("percentOfStashFormatted",
                            "percent_of_stash_formatted",
                            reader)
                2 -> {
                    initialInvestment = floatAdapter.fromJson(reader) ?:
                            throw
                            Util.unexpectedNull("initialInvestment", "initial_investment", reader)
                }
                3 -> initialInvestmentFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("initialInvestmentFormatted",
                            "initial_investment_formatted",
                            reader)
                4 -> {
                    position = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("position", "position", reader)
                }
                5 -> positionFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("positionFormatted", "position_formatted", reader)
                6 -> {
                    currentValue = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currentValue", "current_value", reader)
                }
                7 -> currentValueFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("currentValueFormatted", "current_value_formatted",
                            reader)
                8 -> {
                    rateOfReturn = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rateOfReturn", "rate_of_return", reader)
                }
                9 -> rateOfReturnFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("rateOfReturnFormatted", "rate_of_return_formatted",
                            reader)
                10 -> {
                    // The JSON key total_gain feeds the property totalGainFloat; both names appear
                    // in the error, which keeps the mismatch traceable.
                    totalGainFloat = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalGainFloat", "total_gain", reader)
                }
                11 -> totalGainFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("totalGainFormatted", "total_gain_formatted", reader)
                // Booleans follow the same rule: a null result throws instead of defaulting to
                // false.
                12 -> {
                    hasPendingTransaction = booleanAdapter.fromJson(reader) ?:
                            throw
                            Util.unexpectedNull("hasPendingTransaction",
                                "has_pending_transaction",
                                reader)
                }
                13 -> hasPosition = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasPosition", "has_position", reader)
                14 -> averagePriceFormatted = stringAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("averagePriceFormatted",
                            "average_price_formatted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several keys are missing,
        // the first one listed is reported. For example, {"position": 1.5, "extra": 2} fills
        // position, skips extra, then fails on percentOfStash.
        return UserInvestment(percentOfStash = percentOfStash ?:
                throw Util.missingProperty("percentOfStash", "percent_of_stash", reader),
                percentOfStashFormatted = percentOfStashFormatted ?:
                        throw Util.missingProperty("percentOfStashFormatted",
                            "percent_of_stash_formatted", reader),
                initialInvestment = initialInvestment ?:
                        throw Util.missingProperty("initialInvestment", "initial_investment",
                            reader),
                initialInvestmentFormatted = initialInvestmentFormatted ?:
                        throw Util.missingProperty("initialInvestmentFormatted",
                            "initial_investment_formatted", reader), position = position ?:
                throw Util.missingProperty("position", "position", reader),
                positionFormatted = positionFormatted ?:
                        throw Util.missingProperty("positionFormatted", "position_formatted",
                            reader),
                currentValue = currentValue ?:
                        throw Util.missingProperty("currentValue", "current_value", reader),
                currentValueFormatted = currentValueFormatted ?:
                        throw Util.missingProperty("currentValueFormatted",
                            "current_value_formatted", reader),
                rateOfReturn = rateOfReturn ?:
                        throw Util.missingProperty("rateOfReturn", "rate_of_return", reader),
                rateOfReturnFormatted = rateOfReturnFormatted ?:
                        throw Util.missingProperty("rateOfReturnFormatted",
                            "rate_of_return_formatted", reader), totalGainFloat = totalGainFloat ?:
                throw Util.missingProperty("totalGainFloat", "total_gain", reader),
                totalGainFormatted = totalGainFormatted ?:
                        throw Util.missingProperty("totalGainFormatted", "total_gain_formatted",
                            reader), hasPendingTransaction = hasPendingTransaction ?:
                throw
                Util.missingProperty("hasPendingTransaction", "has_pending_transaction", reader),
                hasPosition = hasPosition ?:
                throw Util.missingProperty("hasPosition", "has_position", reader),
                averagePriceFormatted = averagePriceFormatted ?:
                        throw Util.missingProperty("averagePriceFormatted",
                            "average_price_formatted", reader))
    }

    /**
     * Writes every property on each call, so the output always has all fifteen keys, whatever keys
     * the parsed input had and in whatever order.
     */
    override fun toJson(writer: JsonWriter, value_: UserInvestment?) {
        // A null value is rejected; callers wanting JSON null must use the nullSafe() wrapper that
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call is followed by exactly one value write before the next name, as
        // JsonWriter requires; the paired lines below keep that pattern.
        writer.name("percent_of_stash")
        floatAdapter.toJson(writer, value_.percentOfStash)
        writer.name("percent_of_stash_formatted")
        stringAdapter.toJson(writer, value_.percentOfStashFormatted)
        writer.name("initial_investment")
        floatAdapter.toJson(writer, value_.initialInvestment)
        writer.name("initial_investment_formatted")
        stringAdapter.toJson(writer, value_.initialInvestmentFormatted)
        writer.name("position")
        floatAdapter.toJson(writer, value_.position)
        writer.name("position_formatted")
        stringAdapter.toJson(writer, value_.positionFormatted)
        writer.name("current_value")
        floatAdapter.toJson(writer, value_.currentValue)
        writer.name("current_value_formatted")
        stringAdapter.toJson(writer, value_.currentValueFormatted)
        writer.name("rate_of_return")
        floatAdapter.toJson(writer, value_.rateOfReturn)
        writer.name("rate_of_return_formatted")
        stringAdapter.toJson(writer, value_.rateOfReturnFormatted)
        writer.name("total_gain")
        // totalGainFloat goes out under total_gain, mirroring branch 10 of fromJson, so a round
        // trip keeps the value under the same key.
        floatAdapter.toJson(writer, value_.totalGainFloat)
        writer.name("total_gain_formatted")
        stringAdapter.toJson(writer, value_.totalGainFormatted)
        writer.name("has_pending_transaction")
        booleanAdapter.toJson(writer, value_.hasPendingTransaction)
        writer.name("has_position")
        booleanAdapter.toJson(writer, value_.hasPosition)
        writer.name("average_price_formatted")
        stringAdapter.toJson(writer, value_.averagePriceFormatted)
        writer.endObject()
    }
}
