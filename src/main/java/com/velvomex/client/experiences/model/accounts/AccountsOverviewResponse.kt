/*
 * Holds the accounts list and its total value for JSON conversion. Here Money comes from the
 * experiences model package, unlike in Account.
 */
package com.velvomex.client.experiences.model.accounts

import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.Money

@JsonClass(generateAdapter = true)
data class AccountsOverviewResponse(
    val accounts: List<Account>,
    val userHasFunded: Boolean?,
    val totalValue: Money,
    val totalMoneyEarned: Money?,
)
