/*
 * Puts the domain bookmark request's bookmarks, converted by BookmarksMapper, into the bookmark
 * client's ToggleRequest; no other part of the domain request is read.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.client.monolith.bookmark.model.ToggleRequest
import com.velvomex.features.invest.card.domain.model.BookmarkRequest

class ToggleRequestMapper(
        private val bookmarksMapper: BookmarksMapper
) {
    fun mapToExternal(domainModel: BookmarkRequest): ToggleRequest {
        return ToggleRequest(
                bookmarks = bookmarksMapper.mapToExternal(domainModel.bookmarks)
        )
    }
}
