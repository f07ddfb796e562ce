/*
 * Converts UserInvestment to and from JSON over fifteen keys, using Float, String and Boolean
 * delegate adapters resolved once from Moshi. fromJson reads the object in a single pass and keeps
 * each decoded value in a nullable local chosen by its options index. Only after the closing brace
 * does it build the object, so keys may arrive in any order, but all fifteen must be present and
 * non-null. toJson reverses this and emits the same fifteen names in the order of the options.
 * Unlisted keys are skipped, not rejected.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInvestmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInvestment>() {
    /**
     * Each name's position here is the number selectName returns for it, from 0 for
     * percent_of_stash to 14 for average_price_formatted. The when branches in fromJson are keyed
     * to those numbers, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "percent_of_stash",
        "percent_of_stash_formatted", "initial_investment", "initial_investment_formatted",
        "position", "position_formatted", "current_value", "current_value_formatted",
        "rate_of_return", "rate_of_return_formatted", "total_gain", "total_gain_formatted",
        "has_pending_transaction", "has_position", "average_price_formatted")

    /**
     * One Float adapter serves all six Float properties, because Moshi picks an adapter by type
     * and qualifiers alone; the property name passed does not restrict it to percentOfStash.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
        emptySet(), "percentOfStash")

    /**
     * It is likewise shared by all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "percentOfStashFormatted")

    /**
     * It is shared by both Boolean flags, hasPendingTransaction and hasPosition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "hasPendingTransaction")

    /**
     * Capacity 36 matches GeneratedJsonAdapter(UserInvestment): 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserInvestment").append(')') }

    /**
     * The reader must be positioned at the start of an object. On success it is left just past
     * that object's closing brace.
     */
    override fun fromJson(reader: JsonReader): UserInvestment {
        // Null means the key has not been seen yet, and the checks after the loop use that null to
        // detect missing keys.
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
        reader.beginObject()

        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value replaces the earlier
            // one in its local.
            when (reader.selectName(options)) {
                // A null from the delegate fails at once with an unexpected-null error that names
                // both the property and the wire key, instead of surfacing later as a missing key.
                0 -> percentOfStash = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("percentOfStash", "percent_of_stash", reader)

                1 -> percentOfStashFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("percentOfStashFormatted", "percent_of_stash_formatted", reader)

                2 -> initialInvestment = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("initialInvestment", "initial_investment", reader)

                3 -> initialInvestmentFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("initialInvestmentFormatted", "initial_investment_formatted",
                            reader)

                4 -> position = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("position", "position", reader)

                5 -> positionFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("positionFormatted", "position_formatted", reader)

                6 -> currentValue = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentValue", "current_value", reader)

                7 -> currentValueFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentValueFormatted", "current_value_formatted", reader)

                8 -> rateOfReturn = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rateOfReturn", "rate_of_return", reader)

                9 -> rateOfReturnFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rateOfReturnFormatted", "rate_of_return_formatted", reader)

                10 -> totalGainFloat = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalGainFloat", "total_gain", reader)

                11 -> totalGainFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalGainFormatted", "total_gain_formatted", reader)

                12 -> hasPendingTransaction = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasPendingTransaction", "has_pending_transaction", reader)

                13 -> hasPosition = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasPosition", "has_position", reader)

                14 -> averagePriceFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("averagePriceFormatted", "average_price_formatted", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // unknown structures do not throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before the object is built; otherwise the reader
        // would be left inside the object.
        reader.endObject()
        // Arguments are evaluated in the order written, so the first missing key reported follows
        // this order, not the JSON's. For input holding only has_position, selectName gives 13 and
        // hasPosition is set, and the build then fails on percent_of_stash.
        return UserInvestment(
            percentOfStash = percentOfStash ?: throw Util.missingProperty("percentOfStash",
                "percent_of_stash", reader),
            percentOfStashFormatted = percentOfStashFormatted ?:
                    throw Util.missingProperty("percentOfStashFormatted",
                    "percent_of_stash_formatted", reader),
            initialInvestment = initialInvestment ?:
                    throw Util.missingProperty("initialInvestment", "initial_investment", reader),
            initialInvestmentFormatted = initialInvestmentFormatted ?:
                    throw Util.missingProperty("initialInvestmentFormatted", "initial_investment_formatted", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            positionFormatted = positionFormatted ?:
                    throw Util.missingProperty("positionFormatted", "position_formatted", reader),
            currentValue = currentValue ?: throw Util.missingProperty("currentValue", "current_value", reader),
            currentValueFormatted = currentValueFormatted ?: throw
                    Util.missingProperty("currentValueFormatted", "current_value_formatted", reader),
            rateOfReturn = rateOfReturn ?: throw Util.missingProperty("rateOfReturn", "rate_of_return", reader),
            rateOfReturnFormatted = rateOfReturnFormatted ?:
                    throw Util.missingProperty("rateOfReturnFormatted", "rate_of_return_formatted", reader),
            totalGainFloat = totalGainFloat ?: throw Util.missingProperty("totalGainFloat",
                "total_gain", reader),
            totalGainFormatted = totalGainFormatted ?:
                    throw Util.missingProperty("totalGainFormatted", "total_gain_formatted", reader),
            hasPendingTransaction = hasPendingTransaction ?: throw
            Util.missingProperty("hasPendingTransaction", "has_pending_transaction", reader),
            hasPosition = hasPosition ?: throw Util.missingProperty("hasPosition", "has_position", reader),
            averagePriceFormatted = averagePriceFormatted ?:
                    throw Util.missingProperty("averagePriceFormatted", "average_price_formatted", reader)
        )
    }

    /**
     * A null UserInvestment is rejected outright; wrapping the adapter with nullSafe() writes a
     * JSON null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: UserInvestment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and each raw Kotlin value goes to its
        // matching delegate, so the output keys mirror exactly what fromJson accepts.
        writer.beginObject()
        writer.name("percent_of_stash")
        floatAdapter.toJson(writer, value.percentOfStash)
        writer.name("percent_of_stash_formatted")
        stringAdapter.toJson(writer, value.percentOfStashFormatted)
        writer.name("initial_investment")
        floatAdapter.toJson(writer, value.initialInvestment)
        writer.name("initial_investment_formatted")
        stringAdapter.toJson(writer, value.initialInvestmentFormatted)
        writer.name("position")
        floatAdapter.toJson(writer, value.position)
        writer.name("position_formatted")
        stringAdapter.toJson(writer, value.positionFormatted)
        writer.name("current_value")
        floatAdapter.toJson(writer, value.currentValue)
        writer.name("current_value_formatted")
        stringAdapter.toJson(writer, value.currentValueFormatted)
        writer.name("rate_of_return")
        floatAdapter.toJson(writer, value.rateOfReturn)
        writer.name("rate_of_return_formatted")
        stringAdapter.toJson(writer, value.rateOfReturnFormatted)
        writer.name("total_gain")
        floatAdapter.toJson(writer, value.totalGainFloat)
        writer.name("total_gain_formatted")
        stringAdapter.toJson(writer, value.totalGainFormatted)
        writer.name("has_pending_transaction")
        booleanAdapter.toJson(writer, value.hasPendingTransaction)
        writer.name("has_position")
        booleanAdapter.toJson(writer, value.hasPosition)
        writer.name("average_price_formatted")
        stringAdapter.toJson(writer, value.averagePriceFormatted)
        // All fifteen keys are always written before the object closes, because no property can be
        // null.
        writer.endObject()
    }
}
