/*
 * Bundles portfolio totals, active and eligible accounts, and bank activation; totalMoneyEarned,
 * userHasFunded and eligibleAccounts may each be null.
 */
package com.velvomex.features.mystash.domain.model

import com.velvomex.internal.models.Money2

internal data class MyStashData(
    val totalValue: Money2,
    val totalMoneyEarned: Money2?,
    val userHasFunded: Boolean?,
    val activeAccounts: List<Account>,
    val eligibleAccounts: List<EligibleAccount>?,
    val stashBankActivated: Boolean
) {
    // An unknown funding state counts as not funded.
    val isFunded: Boolean
        get() = userHasFunded ?: false
}
