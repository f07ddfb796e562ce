/*
 * Holds the list of account portfolio summaries, which may be empty.
 */
package com.velvomex.api.brokerage.model.accounts

data class AccountsResult(
    val accounts: List<AccountPortfolioSummary>,
)
