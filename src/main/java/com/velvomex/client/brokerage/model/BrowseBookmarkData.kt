/*
 * Holds bookmarked cards in two lists: ETFs and companies, both required.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseBookmarkData(
    val etfs: List<BrowseBookmarkedCard>,
    val companies: List<BrowseBookmarkedCard>,
)
