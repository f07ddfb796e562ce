/*
 * Browse home payload that groups company and ETF investment data with bookmark data.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseHome(
    val company: BrowseInvestmentData,
    val etf: BrowseInvestmentData,
    val bookmark: BrowseBookmarkData
)
