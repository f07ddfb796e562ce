package com.velvomex.features.invest.buy.domain.repository;

import com.velvomex.api.coach.model.RecommendationContext;
import com.velvomex.api.alnozo.model.card.CardUuid;
import com.velvomex.features.invest.buy.domain.model.BuyOrder;
import com.velvomex.features.invest.buy.domain.model.Order;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style repository: each method takes a Kotlin Continuation and returns Object, which is
 * how coroutine suspend functions appear when called from Java.
 */
public interface BuyRepository {

    Object placeOrder(BuyOrder buyOrder, Order order, Continuation continuation);

    Object validateBuyForCard(BuyOrder buyOrder, CardUuid cardUuid, Continuation continuation);

    Object fetchRecommendation(RecommendationContext recommendationContext, Continuation continuation);

    Object fetchAvailableFunds(Continuation continuation);

    Object submitBuyForCard(BuyOrder buyOrder, CardUuid cardUuid, Continuation continuation);

}
