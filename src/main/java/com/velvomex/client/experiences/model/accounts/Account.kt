/*
 * Holds one account's id, type, title, balance and share of the total for JSON conversion by a
 * generated adapter. moneyEarned and requestedDebitCard may be null.
 */
package com.velvomex.client.experiences.model.accounts

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class Account(
    val id: AccountId,
    val type: AccountType,
    val title: String,
    val balance: Money,
    val moneyEarned: Money?,
    val percentageOfTotalValue: String,
    val requestedDebitCard: Boolean?,
)
