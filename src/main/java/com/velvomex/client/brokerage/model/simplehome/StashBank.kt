/*
 * Bank summary nested in SimpleHomeData, holding a debit-card request flag and a balance, both
 * required.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
public data class StashBank(
    public val requestedDebitCard: Boolean,
    public val balance: Money,
)
