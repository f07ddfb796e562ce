/*
 * Wraps the list of accounts found inside a holdings reply's data object.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentHoldings(val accounts: List<CurrentHoldingsAccount>)
