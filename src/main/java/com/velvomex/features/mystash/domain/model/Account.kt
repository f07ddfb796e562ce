/*
 * Holds one active account's type, title and balance, plus optional earnings and a debit-card
 * request flag.
 */
package com.velvomex.features.mystash.domain.model

import com.velvomex.internal.models.Money2

internal data class Account(
    val id: AccountId2,
    val type: AccountType,
    val title: String,
    val balance: Money2,
    val moneyEarned: Money2?,
    val percentageOfTotalValue: String,
    val requestedDebitCard: Boolean?
)
