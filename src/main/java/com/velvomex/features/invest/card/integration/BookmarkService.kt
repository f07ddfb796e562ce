/*
 * Toggles a bookmark on a card for the signed-in user and returns the outcome as an Rx Single of
 * Either. The request pairs the card id with the current user id and is mapped to the client
 * model. The suspending client call runs inside rxSingle on the IO scheduler, and the raw Either
 * is then turned into the domain toggle value or the mapped errors.
 */
package com.velvomex.features.invest.card.integration

import arrow.core.Either
import com.velvomex.client.monolith.bookmark.MonolithBookmarkClient
import com.velvomex.client.monolith.bookmark.model.ToggleResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.card.domain.model.BookmarkRequest
import com.velvomex.features.invest.card.domain.model.Bookmarks as Bookmarks2
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.integration.mapper.ToggleRequestMapper
import com.velvomex.features.invest.card.integration.mapper.ToggleResponseMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class BookmarkService(
    private val client: MonolithBookmarkClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val toggleRequestMapper: ToggleRequestMapper,
    private val toggleResponseMapper: ToggleResponseMapper
) {

    /**
     * Right gives only the toggle field of the mapped domain response, and Left passes the client
     * error through errorMapper, so callers never see client types.
     */
    private fun mapResponse(
        response: Either<MonolithError, ToggleResponse>
    ) =
        when (response) {
            is Either.Right ->
                response.value
                    .let(toggleResponseMapper::mapToDomain)
                    .toggle
                    .let { Either.Right(it) }
            is Either.Left ->
                response.value
                    .let(errorMapper::mapErrors)
                    .let { Either.Left(it) }
        }

    /**
     * requireUser runs as soon as this is called, but the network call starts only when the
     * returned Single is subscribed.
     */
    fun toggleBookmark(cardId: CardId2) = BookmarkRequest(
        bookmarks = Bookmarks2(
            cardId = cardId,
            userId = userManager.requireUser().userId
        )
    ).let(toggleRequestMapper::mapToExternal)
        .let { rxSingle { client.toggleBookmarks(it) } }
        .subscribeOn(Schedulers.io())
        .map(::mapResponse)
}
