/*
 * Turns CardsApi calls into suspend methods that return Either of MonolithError or a parsed body.
 * Each call runs the Retrofit service inside Either.catch, so a thrown exception becomes a Left.
 * That result goes to ResponseResultMapper.processResponse with a lambda that asserts the body is
 * non-null. All three calls share one Retrofit holder, built on first use with the card Moshi
 * instance and the id string converters. The methods are open so subclasses can override them.
 */
package com.velvomex.client.monolith.cards

import arrow.core.Either
import com.velvomex.client.monolith.cards.converter.IdStringConverterFactory
import com.velvomex.client.monolith.cards.factory.CardMoshiFactory
import com.velvomex.client.monolith.cards.model.CardsResponse
import com.velvomex.client.monolith.cards.model.TickerResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class MonolithCardsClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build a single holder,
     * and no construction cost is paid until a request is made.
     */
    private val lazyRetrofit: Lazy<MonolithCardsRetrofit> = lazy { createRetrofit(baseUrl, clientEngine) }

    internal val responseHandler = ResponseResultMapper(eventLogger)

    private fun createRetrofit(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): MonolithCardsRetrofit {
        val moshi = CardMoshiFactory().buildMoshi()
        // Retrofit asks converter factories in list order and takes the first non-null converter,
        // so the UserId and StashAccountId conversions here win over SharedConverterFactory.
        val converters = listOf<Converter.Factory>(
            IdStringConverterFactory(),
            SharedConverterFactory()
        )

        return MonolithCardsRetrofit(
            baseUrl,
            clientEngine,
            CardsApi::class.java,
            moshi,
            converters
        )
    }

    open suspend fun getCardByTicker(
        ticker: String
    ): Either<MonolithError, TickerResponse> {
        return responseHandler.processResponse(
            Either.catch {
                getRetrofit().getService().getCardByTicker(ticker)
            }
        ) { response ->
            checkTickerResponse(response)
        }
    }
    /**
     * The !! throws NullPointerException when the body is null, for example an empty successful
     * response; the two check methods below apply the same rule to CardsResponse.
     */
    private fun checkTickerResponse(response: TickerResponse?): TickerResponse {
        return response!!
    }

    /**
     * Reading value triggers createRetrofit only on the first call; later calls reuse the same
     * holder.
     */
    internal fun getRetrofit(): ApiServiceHolder<CardsApi> = lazyRetrofit.value

    open suspend fun requestAccountCards(
        userId: UserId,
        accountId: StashAccountId,
        maxAgeSec: Int
    ): Either<MonolithError, CardsResponse> {
        return responseHandler.processResponse(
            Either.catch {
                getRetrofit().getService().requestAccountCards(
                    userId = userId,
                    accountId = accountId,
                    maxAgeSec = maxAgeSec
                )
            }
        ) { response ->
            checkAccountCardsResponse(response)
        }
    }
    private fun checkAccountCardsResponse(response: CardsResponse?): CardsResponse {
        return response!!
    }

    open suspend fun searchCardsByName(
        userId: UserId,
        cardName: String
    ): Either<MonolithError, CardsResponse> {
        return responseHandler.processResponse(
            Either.catch {
                getRetrofit().getService().searchCardsByName(
                    userId = userId,
                    cardName = cardName
                )
            }
        ) { response ->
            checkSearchCardsResponse(response)
        }
    }
    private fun checkSearchCardsResponse(response: CardsResponse?): CardsResponse {
        return response!!
    }
}
