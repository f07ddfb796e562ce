/*
 * Converts a Portfolio to and from a JSON object with fourteen named members, handing each
 * member's value to an adapter that Moshi supplies at construction. Reading puts each member into
 * a local nullable variable, in whatever order the names arrive, and builds the Portfolio only
 * once the object closes. Required fields are therefore checked in two places: an explicit JSON
 * null fails as soon as it is read, and an absent member fails only after the whole object has
 * been consumed. Writing emits all fourteen members in one fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio>() {
    /**
     * selectName returns the position of a matched name in this list, so this order must stay in
     * step with the numbered branches of fromJson, and inserting a name shifts every later index.
     * For example, "totalInvested" is at position 12 and lands in the branch that fills
     * totalInvestedValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioValue",
            "nextMilestone", "moneyEarned", "gainOrLoss", "buyingPower", "cashBalance",
            "unsettledFunds", "availableToWithdraw", "availableToUse", "roboAvailableToTransfer",
            "roboPendingInvestment", "roboPendingWithdrawal", "totalInvested",
            "currentContributions")

    private val portfolioItemAdapter: JsonAdapter<PortfolioItem> =
            moshi.adapter(PortfolioItem::class.java, emptySet(), "portfolioValue")

    /**
     * This comes from the same lookup as portfolioItemAdapter and differs only in its declared
     * Kotlin type. That type lets fromJson keep a JSON null for the four optional members instead
     * of throwing.
     */
    private val nullablePortfolioItemAdapter: JsonAdapter<PortfolioItem?> =
            moshi.adapter(PortfolioItem::class.java, emptySet(), "roboAvailableToTransfer")

    /**
     * The lookup uses a parameterized List<Contribution> type, so each array element is decoded by
     * the adapter Moshi resolves for Contribution.
     */
    private val listOfContributionAdapter: JsonAdapter<List<Contribution>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contribution::class.java),
            emptySet(), "currentContributions")

    /**
     * The capacity 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "Portfolio" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Portfolio").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Portfolio {
        // Each slot starts as null, which the code after the loop treats as "member not seen". A
        // member that appears twice is overwritten by its last occurrence.
        var portfolioValueValue: PortfolioItem? = null
        var nextMilestoneValue: PortfolioItem? = null
        var moneyEarnedValue: PortfolioItem? = null
        var gainOrLossValue: PortfolioItem? = null
        var buyingPowerValue: PortfolioItem? = null
        var cashBalanceValue: PortfolioItem? = null
        var unsettledFundsValue: PortfolioItem? = null
        var availableToWithdrawValue: PortfolioItem? = null
        var availableToUseValue: PortfolioItem? = null
        var roboAvailableToTransferValue: PortfolioItem? = null
        var roboPendingInvestmentValue: PortfolioItem? = null
        var roboPendingWithdrawalValue: PortfolioItem? = null
        var totalInvestedValue: PortfolioItem? = null
        var currentContributionsValue: List<Contribution>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required member given as JSON null throws here, through Util.unexpectedNull
                // with the property name and the reader's path, rather than waiting for the
                // missing-property check after the loop.
                0 -> portfolioValueValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("portfolioValue",
        "portfolioValue", reader)
                1 -> nextMilestoneValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextMilestone",
        "nextMilestone", reader)
                2 -> moneyEarnedValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("moneyEarned",
        "moneyEarned", reader)
                3 -> gainOrLossValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("gainOrLoss",
        "gainOrLoss", reader)
                4 -> buyingPowerValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("buyingPower",
        "buyingPower", reader)
                5 -> cashBalanceValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cashBalance",
        "cashBalance", reader)
                6 -> unsettledFundsValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unsettledFunds",
        "unsettledFunds", reader)
                7 -> availableToWithdrawValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("availableToWithdraw",
        "availableToWithdraw", reader)
                8 -> availableToUseValue = portfolioItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("availableToUse", "availableToUse", reader)
                // Indices 9 to 12 are the optional members. A JSON null and an absent key both
                // leave the variable null, and that null is passed straight to the constructor.
                9 -> roboAvailableToTransferValue = nullablePortfolioItemAdapter.fromJson(reader)
                10 -> roboPendingInvestmentValue = nullablePortfolioItemAdapter.fromJson(reader)
                11 -> roboPendingWithdrawalValue = nullablePortfolioItemAdapter.fromJson(reader)
                12 -> totalInvestedValue = nullablePortfolioItemAdapter.fromJson(reader)
                // The list itself must not be null, but an empty JSON array is accepted and yields
                // an empty list.
                13 -> currentContributionsValue = listOfContributionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentContributions",
        "currentContributions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName does not consume an unmatched
                    // name. skipValue then discards the whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required member still null at this point was never present in the object, so
        // Util.missingProperty reports it. Only the first missing one in this argument order is
        // reported.
        return Portfolio(
                portfolioValue = portfolioValueValue ?: throw
                        Util.missingProperty("portfolioValue", "portfolioValue", reader),
                nextMilestone = nextMilestoneValue ?: throw
                        Util.missingProperty("nextMilestone", "nextMilestone", reader),
                moneyEarned = moneyEarnedValue ?: throw
                        Util.missingProperty("moneyEarned", "moneyEarned", reader),
                gainOrLoss = gainOrLossValue ?: throw
                        Util.missingProperty("gainOrLoss", "gainOrLoss", reader),
                buyingPower = buyingPowerValue ?: throw
                        Util.missingProperty("buyingPower", "buyingPower", reader),
                cashBalance = cashBalanceValue ?: throw
                        Util.missingProperty("cashBalance", "cashBalance", reader),
                unsettledFunds = unsettledFundsValue ?: throw
                        Util.missingProperty("unsettledFunds", "unsettledFunds", reader),
                availableToWithdraw = availableToWithdrawValue ?: throw
                        Util.missingProperty("availableToWithdraw", "availableToWithdraw", reader),
                availableToUse = availableToUseValue ?: throw
                        Util.missingProperty("availableToUse", "availableToUse", reader),
                roboAvailableToTransfer = roboAvailableToTransferValue,
                roboPendingInvestment = roboPendingInvestmentValue,
                roboPendingWithdrawal = roboPendingWithdrawalValue,
                totalInvested = totalInvestedValue,
                currentContributions = currentContributionsValue ?: throw
                        Util.missingProperty("currentContributions", "currentContributions",
                                reader)
        )
    }

    /**
     * Names are written in the same order as options. The four optional members go through
     * nullablePortfolioItemAdapter, so a null there is passed to the writer as a JSON null, and
     * whether the name is kept or dropped depends on the writer's serializeNulls setting. A null
     * Portfolio is refused outright unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Portfolio?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioValue")
        portfolioItemAdapter.toJson(writer, value_.portfolioValue)
        writer.name("nextMilestone")
        portfolioItemAdapter.toJson(writer, value_.nextMilestone)
        writer.name("moneyEarned")
        portfolioItemAdapter.toJson(writer, value_.moneyEarned)
        writer.name("gainOrLoss")
        portfolioItemAdapter.toJson(writer, value_.gainOrLoss)
        writer.name("buyingPower")
        portfolioItemAdapter.toJson(writer, value_.buyingPower)
        writer.name("cashBalance")
        portfolioItemAdapter.toJson(writer, value_.cashBalance)
        writer.name("unsettledFunds")
        portfolioItemAdapter.toJson(writer, value_.unsettledFunds)
        writer.name("availableToWithdraw")
        portfolioItemAdapter.toJson(writer, value_.availableToWithdraw)
        writer.name("availableToUse")
        portfolioItemAdapter.toJson(writer, value_.availableToUse)
        writer.name("roboAvailableToTransfer")
        nullablePortfolioItemAdapter.toJson(writer, value_.roboAvailableToTransfer)
        writer.name("roboPendingInvestment")
        nullablePortfolioItemAdapter.toJson(writer, value_.roboPendingInvestment)
        writer.name("roboPendingWithdrawal")
        nullablePortfolioItemAdapter.toJson(writer, value_.roboPendingWithdrawal)
        writer.name("totalInvested")
        nullablePortfolioItemAdapter.toJson(writer, value_.totalInvested)
        writer.name("currentContributions")
        listOfContributionAdapter.toJson(writer, value_.currentContributions)
        writer.endObject()
    }
}
