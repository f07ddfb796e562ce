/*
 * Holds the transaction_details payload: balances and holdings as raw strings, plus two dates. The
 * four current_ strings may be absent or null, and the other strings and both dates are required
 * when decoding.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TransactionDetail(
    @Json(name = "current_available_to_withdraw")
    val availableToWithdrawStr: String?,
    @Json(name = "current_buying_power")
    val buyingPowerStr: String?,
    @Json(name = "current_cash_balance")
    val currentCashBalanceStr: String?,
    @Json(name = "cash_balance")
    val cashBalanceStr: String,
    @Json(name = "current_holding")
    val currentHoldingStr: String?,
    @Json(name = "holding_after_transaction")
    val holdingAfterTransactionStr: String,
    @Json(name = "percent_of_portfolio")
    val percentOfPortfolioStr: String,
    @Json(name = "fund_sale_date")
    val fundSaleDate: LocalDate,
    @Json(name = "available_to_use")
    val availableToUse: LocalDate,
)
