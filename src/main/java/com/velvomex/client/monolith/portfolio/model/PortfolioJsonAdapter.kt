/*
 * Turns a JSON object into a Portfolio and back, handing each nested value to an adapter obtained
 * from the Moshi instance passed in. fromJson walks the object's keys in whatever order they
 * arrive and matches each against a fixed table of snake_case names. It stores each decoded value
 * in a local, and only after the object is closed does it build the Portfolio, failing if a
 * required key never appeared. toJson writes every property under its snake_case key in one fixed
 * order. The name table and the when branches in fromJson share index positions, so the two must
 * be kept aligned.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio>() {
    /**
     * Key table for selectName, where a key's position is its branch number in fromJson. For
     * example, "cash_balance" is 6 and "current_contributions" is 20, so inserting or reordering a
     * name here shifts every later branch and must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_to_use",
            "portfolio_value", "next_milestone", "money_earned", "gain_or_loss", "buying_power",
            "cash_balance", "unsettled_funds", "uncleared_deposits", "buying_power_status",
            "updated_at", "available_to_withdraw", "pending_deposits", "pending_purchases",
            "pending_sales", "pending_withdrawals", "robo_pending_investment",
            "robo_pending_withdrawal", "robo_available_to_transfer", "total_invested",
            "current_contributions")

    /**
     * Adapter for the PortfolioItem values whose keys are required (branches 0–8 and 11–15); the
     * trailing name is only the property Moshi reports if the adapter lookup fails, not a JSON
     * key.
     */
    private val portfolioItemAdapter: JsonAdapter<PortfolioItem> =
            moshi.adapter(PortfolioItem::class.java, emptySet(), "availableToUse")

    /**
     * One String adapter serves both string keys, "buying_power_status" and "updated_at".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "buyingPowerStatus")

    /**
     * A second PortfolioItem adapter used only for branches 16–19, whose decoded nulls are stored
     * as they are instead of raising an error.
     */
    private val roboPortfolioItemAdapter: JsonAdapter<PortfolioItem> =
            moshi.adapter(PortfolioItem::class.java, emptySet(), "roboPendingInvestment")

    /**
     * Built from a parameterized List<Contribution> type so Moshi knows the element type, which a
     * plain List class would not carry at runtime.
     */
    private val contributionListAdapter: JsonAdapter<List<Contribution>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contribution::class.java),
            emptySet(), "currentContributions")

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end; every
     * key except the four in branches 16–19 must be present with a non-null value.
     */
    override fun fromJson(reader: JsonReader): Portfolio {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent (or, for branches 16–19, present as JSON null).
        var availableToUse: PortfolioItem? = null
        var portfolioValue: PortfolioItem? = null
        var nextMilestone: PortfolioItem? = null
        var moneyEarned: PortfolioItem? = null
        var gainOrLoss: PortfolioItem? = null
        var buyingPower: PortfolioItem? = null
        var cashBalance: PortfolioItem? = null
        var unsettledFunds: PortfolioItem? = null
        var unclearedDeposits: PortfolioItem? = null
        var buyingPowerStatus: String? = null
        var updatedAt: String? = null
        var availableToWithdraw: PortfolioItem? = null
        var pendingDeposits: PortfolioItem? = null
        var pendingPurchases: PortfolioItem? = null
        var pendingSales: PortfolioItem? = null
        var pendingWithdrawals: PortfolioItem? = null
        var roboPendingInvestment: PortfolioItem? = null
        var roboPendingWithdrawal: PortfolioItem? = null
        var roboAvailableToTransfer: PortfolioItem? = null
        var totalInvested: PortfolioItem? = null
        var currentContributions: List<Contribution>? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value decodes to null fails here at once via
                // Util.unexpectedNull, naming both the Kotlin property and the JSON key, before
                // the rest of the object is read.
                0 -> {
                    availableToUse = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availableToUse", "available_to_use", reader)
                }
                1 -> {
                    portfolioValue = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("portfolioValue", "portfolio_value", reader)
                }
                2 -> {
                    nextMilestone = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nextMilestone", "next_milestone", reader)
                }
                3 -> {
                    moneyEarned = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moneyEarned", "money_earned", reader)
                }
                4 -> {
                    gainOrLoss = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gainOrLoss", "gain_or_loss", reader)
                }
                5 -> {
                    buyingPower = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buyingPower", "buying_power", reader)
                }
                6 -> {
                    cashBalance = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cashBalance", "cash_balance", reader)
                }
                7 -> {
                    unsettledFunds = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unsettledFunds", "unsettled_funds", reader)
                }
                8 -> {
                    unclearedDeposits = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unclearedDeposits", "uncleared_deposits", reader)
                }
                // The string keys follow the same rule as the item keys: a JSON null for either is
                // rejected immediately.
                9 -> {
                    buyingPowerStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buyingPowerStatus", "buying_power_status", reader)
                }
                10 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
                11 -> {
                    availableToWithdraw = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availableToWithdraw", "available_to_withdraw",
                            reader)
                }
                12 -> {
                    pendingDeposits = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pendingDeposits", "pending_deposits", reader)
                }
                13 -> {
                    pendingPurchases = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pendingPurchases", "pending_purchases", reader)
                }
                14 -> {
                    pendingSales = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pendingSales", "pending_sales", reader)
                }
                15 -> {
                    pendingWithdrawals = portfolioItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pendingWithdrawals", "pending_withdrawals",
                            reader)
                }
                // Branches 16 to 19 accept null: a JSON null and a missing key both leave the
                // local null, and no exception is raised.
                16 -> roboPendingInvestment = roboPortfolioItemAdapter.fromJson(reader)
                17 -> roboPendingWithdrawal = roboPortfolioItemAdapter.fromJson(reader)
                18 -> roboAvailableToTransfer = roboPortfolioItemAdapter.fromJson(reader)
                19 -> totalInvested = roboPortfolioItemAdapter.fromJson(reader)
                // An empty array yields an empty list and is accepted; only a null value is
                // rejected.
                20 -> {
                    currentContributions = contributionListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentContributions", "current_contributions",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key; without skipValue the next selectName would run on an unread value.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the required checks, a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // Each required local is checked with Util.missingProperty, so a document lacking, say,
        // "updated_at" throws here even if every other key is valid, while the four items from
        // branches 16–19 pass through as null.
        return Portfolio(
                availableToUse = availableToUse ?: throw
                        Util.missingProperty("availableToUse", "available_to_use", reader),
                portfolioValue = portfolioValue ?: throw
                        Util.missingProperty("portfolioValue", "portfolio_value", reader),
                nextMilestone = nextMilestone ?: throw
                        Util.missingProperty("nextMilestone", "next_milestone", reader),
                moneyEarned = moneyEarned ?: throw
                        Util.missingProperty("moneyEarned", "money_earned", reader),
                gainOrLoss = gainOrLoss ?: throw
                        Util.missingProperty("gainOrLoss", "gain_or_loss", reader),
                buyingPower = buyingPower ?: throw
                        Util.missingProperty("buyingPower", "buying_power", reader),
                cashBalance = cashBalance ?: throw
                        Util.missingProperty("cashBalance", "cash_balance", reader),
                unsettledFunds = unsettledFunds ?: throw
                        Util.missingProperty("unsettledFunds", "unsettled_funds", reader),
                unclearedDeposits = unclearedDeposits ?: throw
                        Util.missingProperty("unclearedDeposits", "uncleared_deposits", reader),
                buyingPowerStatus = buyingPowerStatus ?: throw
                        Util.missingProperty("buyingPowerStatus", "buying_power_status", reader),
                updatedAt = updatedAt ?: throw
                        Util.missingProperty("updatedAt", "updated_at", reader),
                availableToWithdraw = availableToWithdraw ?: throw
                        Util.missingProperty("availableToWithdraw", "available_to_withdraw",
                        reader),
                pendingDeposits = pendingDeposits ?: throw
                        Util.missingProperty("pendingDeposits", "pending_deposits", reader),
                pendingPurchases = pendingPurchases ?: throw
                        Util.missingProperty("pendingPurchases", "pending_purchases", reader),
                pendingSales = pendingSales ?: throw
                        Util.missingProperty("pendingSales", "pending_sales", reader),
                pendingWithdrawals = pendingWithdrawals ?: throw
                        Util.missingProperty("pendingWithdrawals", "pending_withdrawals", reader),
                roboPendingInvestment = roboPendingInvestment,
                roboPendingWithdrawal = roboPendingWithdrawal,
                roboAvailableToTransfer = roboAvailableToTransfer,
                totalInvested = totalInvested,
                currentContributions = currentContributions ?: throw
                        Util.missingProperty("currentContributions", "current_contributions",
                        reader)
        )
    }

    /**
     * Writes all 21 keys in the same order as the options table, including the four nullable
     * items, whose values are handed to the adapter rather than left out by this method.
     */
    override fun toJson(writer: JsonWriter, value: Portfolio?) {
        // A null Portfolio is refused rather than written as JSON null; nullable output needs this
        // adapter wrapped with nullSafe.
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("available_to_use")
        portfolioItemAdapter.toJson(writer, value.availableToUse)
        writer.name("portfolio_value")
        portfolioItemAdapter.toJson(writer, value.portfolioValue)
        writer.name("next_milestone")
        portfolioItemAdapter.toJson(writer, value.nextMilestone)
        writer.name("money_earned")
        portfolioItemAdapter.toJson(writer, value.moneyEarned)
        writer.name("gain_or_loss")
        portfolioItemAdapter.toJson(writer, value.gainOrLoss)
        writer.name("buying_power")
        portfolioItemAdapter.toJson(writer, value.buyingPower)
        writer.name("cash_balance")
        portfolioItemAdapter.toJson(writer, value.cashBalance)
        writer.name("unsettled_funds")
        portfolioItemAdapter.toJson(writer, value.unsettledFunds)
        writer.name("uncleared_deposits")
        portfolioItemAdapter.toJson(writer, value.unclearedDeposits)
        writer.name("buying_power_status")
        stringAdapter.toJson(writer, value.buyingPowerStatus)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("available_to_withdraw")
        portfolioItemAdapter.toJson(writer, value.availableToWithdraw)
        writer.name("pending_deposits")
        portfolioItemAdapter.toJson(writer, value.pendingDeposits)
        writer.name("pending_purchases")
        portfolioItemAdapter.toJson(writer, value.pendingPurchases)
        writer.name("pending_sales")
        portfolioItemAdapter.toJson(writer, value.pendingSales)
        writer.name("pending_withdrawals")
        portfolioItemAdapter.toJson(writer, value.pendingWithdrawals)
        // These four use the same adapter that decoded them, so reading and writing treat them
        // alike.
        writer.name("robo_pending_investment")
        roboPortfolioItemAdapter.toJson(writer, value.roboPendingInvestment)
        writer.name("robo_pending_withdrawal")
        roboPortfolioItemAdapter.toJson(writer, value.roboPendingWithdrawal)
        writer.name("robo_available_to_transfer")
        roboPortfolioItemAdapter.toJson(writer, value.roboAvailableToTransfer)
        writer.name("total_invested")
        roboPortfolioItemAdapter.toJson(writer, value.totalInvested)
        writer.name("current_contributions")
        contributionListAdapter.toJson(writer, value.currentContributions)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "Portfolio" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Portfolio").append(')')
    }
}
