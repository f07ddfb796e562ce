/*
 * Adapts a historical quotes client and a coach client to the card recommendation repository
 * contract. Each client call returns an Either: the right side is mapped into domain models and
 * the left side into error lists. The Rx methods wrap the suspending client call in rxSingle,
 * subscribe on the io scheduler and then map the result. getRecommendationOnce does the same quote
 * mapping directly in a coroutine. Card ids, user ids and return periods are converted to client
 * forms before each request.
 */
package com.velvomex.features.invest.card.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.coach.CoachErrorMapper
import com.velvomex.client.coach.CoachClient
import com.velvomex.client.monolith.historicalquotes.MonolithHistoricalQuotesClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.Recommendation
import com.velvomex.features.invest.card.domain.model.RecommendationContext
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.domain.repository.CardRecommendationRepository
import com.velvomex.features.invest.card.integration.mapper.HistoricalQuoteResponseMapper
import com.velvomex.features.invest.card.integration.mapper.QuoteGranularityMapper
import com.velvomex.features.invest.card.integration.mapper.RecommendationsResponseMapper
import com.velvomex.features.invest.card.integration.mapper.UserIdMapper
import com.velvomex.features.invest.card.integration.mapper.monolith.CardUuidMonolithMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ApiError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class InvestCardRepositoryImpl(
    private val quoteClient: MonolithHistoricalQuotesClient,
    private val coachClient: CoachClient,
    private val userManager: UserManager,
    private val quoteErrorMapper: MonolithErrorMapper,
    private val coachErrorMapper: CoachErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val monolithCardUuidMapper: CardUuidMonolithMapper,
    private val quoteGranularityMapper: QuoteGranularityMapper,
    private val historicalQuoteResponseMapper: HistoricalQuoteResponseMapper,
    private val recommendationsResponseMapper: RecommendationsResponseMapper,
) : CardRecommendationRepository {

    // The investment type does not change which quote is requested.
    override fun getRecommendation(
        investmentType: InvestmentType,
        cardId: CardUuid2,
        returnTimePeriod: ReturnTimePeriod
    ): Single<Either<List<ApiError>, HistoricalQuoteResponse>> {
        // Returns the Single from getQuote unchanged, so no request is sent until a caller
        // subscribes.
        return getQuote(cardId, returnTimePeriod)
    }

    private fun getQuote(
        cardId: CardUuid2,
        period: ReturnTimePeriod,
    ): Single<Either<List<ApiError>, HistoricalQuoteResponse>> {
        // Both conversions run right away on the calling thread while the Single is built, not on
        // the io scheduler. Only the client call inside rxSingle is deferred.
        val clientCardId = monolithCardUuidMapper.toCardUuid(cardId)
        val clientQuoteGranularity = quoteGranularityMapper.mapToExternal(period)

        // rxSingle is cold, so the request runs once per subscription, and subscribing twice sends
        // two requests.
        return rxSingle {
            // The map below keeps the side of the result. A Right becomes a
            // HistoricalQuoteResponse and a Left becomes the list produced by quoteErrorMapper.
            quoteClient.requestHistoricalQuotesGivenTimePeriod(
                clientCardId,
                clientQuoteGranularity,
            )
        }
            .subscribeOn(Schedulers.io())
            .map { requestResult ->
                when (requestResult) {
                    is Either.Right -> Either.Right(
                        historicalQuoteResponseMapper.mapToDomain(requestResult.value),
                    )
                    is Either.Left -> Either.Left(
                        quoteErrorMapper.mapErrors(requestResult.value),
                    )
                }
            }
    }

    /**
     * The error side is typed List<*>, unlike the List<ApiError> of the quote methods, and holds
     * whatever coachErrorMapper.mapErrors returns.
     */
    override fun getRecommendations(recommendationContext: RecommendationContext): Single<Either<List<*>, List<Recommendation>>> {
        // requireUser runs at call time, before any subscription, so anything it throws reaches
        // the caller directly rather than as a Single error.
        val user = userManager.requireUser()
        val coachUserId = userIdMapper.mapToCoachUserId(user.userId)

        return rxSingle {
            // The context is sent as the enum constant's name, so renaming a RecommendationContext
            // constant changes the request value. Only the recommendations list of the mapped
            // response is kept.
            coachClient.getRecommendations(
                id = coachUserId,
                context = recommendationContext.name,
            )
        }
            .subscribeOn(Schedulers.io())
            .map { requestResult ->
                when (requestResult) {
                    is Either.Right -> Either.Right(
                        recommendationsResponseMapper.mapToDomain(requestResult.value).recommendations
                    )
                    is Either.Left -> Either.Left(coachErrorMapper.mapErrors(requestResult.value))
                }
            }
    }

    /**
     * This is the suspending counterpart of getRecommendation. It calls the client in the caller's
     * coroutine context with no scheduler switch, so the caller chooses the dispatcher.
     */
    override suspend fun getRecommendationOnce(
        investmentType: InvestmentType,
        cardId: CardUuid2,
        returnTimePeriod: ReturnTimePeriod,
    ): Either<List<ApiError>, HistoricalQuoteResponse> {
        // Conversion and mapping follow the same steps as getQuote, so a change to one should be
        // made in both.
        return when (val response = quoteClient.requestHistoricalQuotesGivenTimePeriod(
            monolithCardUuidMapper.toCardUuid(cardId),
            quoteGranularityMapper.mapToExternal(returnTimePeriod),
        )) {
            is Either.Right -> Either.Right(
                historicalQuoteResponseMapper.mapToDomain(response.value),
            )
            is Either.Left -> Either.Left(quoteErrorMapper.mapErrors(response.value))
        }
    }

}
