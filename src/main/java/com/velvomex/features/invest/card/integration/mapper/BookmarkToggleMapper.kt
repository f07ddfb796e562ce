/*
 * Translates the bookmark client's toggle state into the domain enum constant by constant, with
 * UNKNOWN passed through; ToggleResponseMapper uses it to fill the domain response.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.BookmarkToggle
import com.velvomex.client.monolith.bookmark.model.BookmarkToggle as ExternalBookmarkToggle

class BookmarkToggleMapper() {
    fun mapToExternal(externalModel: ExternalBookmarkToggle): BookmarkToggle {
        return when (externalModel) {
            ExternalBookmarkToggle.ON -> BookmarkToggle.ON
            ExternalBookmarkToggle.OFF -> BookmarkToggle.OFF
            ExternalBookmarkToggle.UNKNOWN -> BookmarkToggle.UNKNOWN
        }
    }
}
