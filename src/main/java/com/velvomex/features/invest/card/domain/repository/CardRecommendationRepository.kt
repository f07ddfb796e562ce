/*
 * Declares where a card's recommendations and historical quotes come from. getRecommendations
 * takes a RecommendationContext. Both quote lookups take an investment type, a card and a return
 * period, and they fail with ApiError lists. getRecommendation wraps its result in an RxJava
 * Single, while getRecommendationOnce suspends and returns the Either directly.
 */
package com.velvomex.features.invest.card.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.card.domain.model.CardUuid
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.Recommendation
import com.velvomex.features.invest.card.domain.model.RecommendationContext
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.repo.shared.error.ApiError
import io.reactivex.Single

interface CardRecommendationRepository {
    /**
     * The left side is List<*>, so callers cannot rely on the type of its failure elements.
     */
    fun getRecommendations(context: RecommendationContext): Single<Either<List<*>, List<Recommendation>>>
    fun getRecommendation(
        investmentType: InvestmentType, cardUuid: CardUuid, returnTimePeriod: ReturnTimePeriod,
    ): Single<Either<List<ApiError>, HistoricalQuoteResponse>>
    suspend fun getRecommendationOnce(
        investmentType: InvestmentType,
        cardUuid: CardUuid,
        returnTimePeriod: ReturnTimePeriod,
    ): Either<List<ApiError>, HistoricalQuoteResponse>
}
