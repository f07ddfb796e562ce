/*
 * Fetches an account's cards, or a single card by ticker, from the monolith cards client, exposing
 * each as an Rx Single that runs the suspend call on the IO scheduler. Each public method pairs
 * with a private mapper that keeps the Either shape: a Right body is converted to the domain model
 * by its response mapper, and a Left MonolithError is replaced by the error mapper's result. Only
 * the account cards request needs the user, which is read when getAccountCards is called.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.cards.CardsResponseMapper
import com.velvomex.base.integration.mapper.monolith.cards.TickerResponseMapper
import com.velvomex.client.monolith.cards.MonolithCardsClient
import com.velvomex.client.monolith.cards.model.CardsResponse
import com.velvomex.client.monolith.cards.model.TickerResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Data source service that fetches cards from [MonolithCardsClient] and maps the results
 * and errors for the repository layer.
 */
class CardsService(private val client: MonolithCardsClient,
                   private val errorMapper: MonolithErrorMapper,
                   private val userManager: UserManager,
                   private val userIdMapper: UserIdMapper,
                   private val accountIdMapper: StashAccountIdMapper,
                   private val cardsResponseMapper: CardsResponseMapper,
                   private val tickerResponseMapper: TickerResponseMapper) {

    /**
     * The user and account ids are mapped at call time, not on subscription. The client request
     * also receives a fixed argument of 10.
     */
    fun getAccountCards(accountId: StashAccountId2) = run {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val stashAccountId = accountIdMapper.toClient(accountId)

        rxSingle { client.requestAccountCards(userId, stashAccountId, 10) }
            .subscribeOn(Schedulers.io())
            .map { mapCardsResponse(it) }
    }

    /**
     * Errors stay in an Either.Left rather than being wrapped in a response object, so callers
     * branch on the Either instead of on a result type.
     */
    private fun mapCardsResponse(response: Either<MonolithError, CardsResponse>) =
        when (response) {
            is Either.Right -> {
                Either.Right(cardsResponseMapper.toDomain(response.value))
            }
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
        }

    /**
     * No user or account id is involved here; the ticker string is forwarded as given. Because the
     * call sits inside rxSingle, nothing is requested until the Single is subscribed.
     */
    fun getCardByTicker(ticker: String) =
        rxSingle { client.getCardByTicker(ticker) }
            .subscribeOn(Schedulers.io())
            .map { mapTickerResponse(it) }

    private fun mapTickerResponse(response: Either<MonolithError, TickerResponse>) =
        when (response) {
            is Either.Right -> {
                // Only the card is kept from the mapped ticker response, and the domain object's
                // other fields are dropped.
                val mappedResponse = tickerResponseMapper.toDomain(response.value).card
                Either.Right(mappedResponse)
            }
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
        }

}
