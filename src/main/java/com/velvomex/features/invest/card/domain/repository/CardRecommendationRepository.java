package com.velvomex.features.invest.card.domain.repository;

import com.velvomex.features.invest.card.domain.model.CardUuid2;
import com.velvomex.features.invest.card.domain.model.InvestmentType;
import com.velvomex.features.invest.card.domain.model.RecommendationContext;
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

/**
 * Repository for card recommendations.
 */
public interface CardRecommendationRepository {

    /**
     * Takes one RecommendationContext, while getRecommendation takes the investment type, card
     * uuid and return period as separate arguments.
     */
    Single getRecommendations(RecommendationContext context);

    /**
     * Same three arguments, in the same order, as getRecommendationOnce; keep the two signatures
     * in step.
     */
    Single getRecommendation(
            InvestmentType investmentType, CardUuid2 cardUuid, ReturnTimePeriod returnTimePeriod);

    /**
     * Suspending variant of {@link #getRecommendation}.
     */
    Object getRecommendationOnce(
            InvestmentType investmentType,
            CardUuid2 cardUuid,
            ReturnTimePeriod returnTimePeriod,
            Continuation continuation);
}
