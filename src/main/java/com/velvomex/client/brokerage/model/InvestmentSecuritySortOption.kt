/*
 * Pairs a sort key with a flag that tells whether that option is selected.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentSecuritySortOption(
    val key: InvestmentSecuritySortOptionKey,
    val selected: Boolean
)
