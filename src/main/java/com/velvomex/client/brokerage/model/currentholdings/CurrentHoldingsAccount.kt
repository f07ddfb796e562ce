/*
 * Describes one holdings account by its id, account type, title and current value, all four
 * required when read from JSON.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class CurrentHoldingsAccount(val accountId: AccountId, val type: AccountType, val title: String, val currentValue: Money)
