/*
 * Pairs a BrowseCollection with a BrowseSector; BrowseHome holds one for company and one for etf.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseInvestmentData(
    val collection: BrowseCollection,
    val sector: BrowseSector
)
