/*
 * Builds the bookmark client's Bookmarks from the domain one by delegating the card id to
 * CardIdMapper and the user id to UserIdMapper's monolith variant; ToggleRequestMapper relies on
 * it.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.Bookmarks
import com.velvomex.client.monolith.bookmark.model.Bookmarks as ExternalBookmarks

class BookmarksMapper(
         private val cardIdMapper: CardIdMapper,
         private val userIdMapper: UserIdMapper
) {
    fun mapToExternal(domainModel: Bookmarks): ExternalBookmarks {
        return ExternalBookmarks(
                cardId = cardIdMapper.mapToExternal(domainModel.cardId),
                userId = userIdMapper.mapToMonolithUserId(domainModel.userId)
        )
    }
}
