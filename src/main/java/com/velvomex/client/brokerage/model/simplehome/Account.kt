/*
 * One account summary with its id, type, title, portfolio value and money earned, each required
 * and non-null.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class Account(
    val id: AccountId,
    val type: AccountType,
    val title: String,
    val portfolioValue: Money,
    val moneyEarned: Money
)
