/*
 * Holds one card account for JSON exchange; id, type and title are always required, while
 * position, autoStash and recentTransactions may be null or missing.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.AccountHistoryItem
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId

@JsonClass(generateAdapter = true)
data class CardAccount(

    val id: AccountId,

    val type: AccountType,

    val title: String,

    val position: UserInvestment?,

    val autoStash: AutoStash?,

    val recentTransactions: List<AccountHistoryItem>?
)
