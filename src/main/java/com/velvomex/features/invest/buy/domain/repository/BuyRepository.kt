/*
 * Each buy operation suspends and returns an Either of error details or a result. The operations
 * place an order, validate or submit a buy for a card, fetch recommendations for a context, and
 * fetch available funds.
 */
package com.velvomex.features.invest.buy.domain.repository

import arrow.core.Either
import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.features.invest.buy.domain.model.BuyOrder
import com.velvomex.features.invest.buy.domain.model.BuyTransactionModel
import com.velvomex.features.invest.buy.domain.model.Order
import com.velvomex.repo.shared.error.ErrorDetail

interface BuyRepository {

    suspend fun placeOrder(buyOrder: BuyOrder, order: Order): Either<List<ErrorDetail>, TransactionResponseNew>

    /**
     * Validate and submit take the same order and card uuid and return the same
     * BuyTransactionModel type.
     */
    suspend fun validateBuyForCard(buyOrder: BuyOrder, cardUuid: CardUuid): Either<List<ErrorDetail>, BuyTransactionModel>

    suspend fun fetchRecommendation(recommendationContext: RecommendationContext): Either<List<ErrorDetail>, List<Recommendation>>

    suspend fun fetchAvailableFunds(): Either<List<ErrorDetail>, Unit>

    suspend fun submitBuyForCard(buyOrder: BuyOrder, cardUuid: CardUuid): Either<List<ErrorDetail>, BuyTransactionModel>
}
