package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * A bookmarked card; [description] and [oneYearReturn] are optional.
 */
@JsonClass(generateAdapter = true)
data class BrowseBookmarkedCard(
    val id: CardId,
    val cardUuid: CardUuid,
    val imageUrl: String,
    val title: String,
    val description: String?,
    val oneYearReturn: Float?,
)
