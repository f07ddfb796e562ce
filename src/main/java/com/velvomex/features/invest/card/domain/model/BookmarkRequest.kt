package com.velvomex.features.invest.card.domain.model

/**
 * A request to toggle the bookmark of [bookmarks]' card for its user.
 */
data class BookmarkRequest(
    val bookmarks: Bookmarks
)
