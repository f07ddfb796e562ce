/*
 * Describes one account: its id, its type, an optional lifetime returns percentage and the
 * securities recommended for it.
 */
package com.velvomex.client.financialplans.model.goals.account

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.goals.security.Security

@JsonClass(generateAdapter = true)
data class Account(
    val id: AccountId,
    val type: AccountType,
    val lifetimeReturnsPercentage: Float?,
    val recommendedSecurities: List<Security>
)
