/*
 * Outer wrapper whose portfolioAccounts field holds the account list holder.
 */
package com.velvomex.api.brokerage.model.accounts

data class AccountsResponse(
    val portfolioAccounts: AccountsResult,
)
