/*
 * Declares the card details data source in two styles. The fetch and recommendation calls return
 * an RxJava Single, save and refresh are suspend functions, and card state is observed as a Flow
 * of untyped values. Failures arrive on the Either's left side, as StashError lists, or as
 * ApiError lists for recommendations.
 */
package com.velvomex.features.invest.card.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.card.domain.model.CardBasicResponse
import com.velvomex.features.invest.card.domain.model.CardId
import com.velvomex.features.invest.card.domain.model.CardResponse
import com.velvomex.features.invest.card.domain.model.CardUuid
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.repo.shared.error.StashError
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface CardDetailsRepository {
    fun observeCardState(): Flow<Any>
    /**
     * A success carries only Unit, so this call returns no card details to its caller.
     */
    fun fetchCardDetails(cardUuid: CardUuid, invocationPoint: String): Single<Either<List<StashError>, Unit>>
    suspend fun saveCardDetails(cardId: CardId): Either<List<StashError>, CardResponse>
    suspend fun refreshCardDetails(cardUuid: CardUuid): Either<List<StashError>, CardResponse>
    fun observeRecommendations(cardUuid: CardUuid): Single<Either<List<ApiError>, CardBasicResponse>>
}
