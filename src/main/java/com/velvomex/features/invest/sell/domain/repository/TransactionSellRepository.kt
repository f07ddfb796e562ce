/*
 * Declares the sell flow's three suspending calls for one account and card: a preview, placing an
 * order for an amount, and submitting a built sell action. Each yields either error details or its
 * response.
 */
package com.velvomex.features.invest.sell.domain.repository

import arrow.core.Either
import com.velvomex.api.alnozo.model.TransactionBeginResponse
import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.api.alnozo.model.transactions.TransactionDetailResponse
import com.velvomex.features.invest.sell.ui.mvp.model.SellAction
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail

interface TransactionSellRepository {
    /**
     * Takes no amount: the preview depends only on the account and the card.
     */
    suspend fun fetchSellPreview(accountId: StashAccountId2, cardUuid: CardUuid): Either<List<ErrorDetail>, TransactionBeginResponse>

    suspend fun placeSellOrder(accountId: StashAccountId2, amount: Float, cardUuid: CardUuid): Either<List<ErrorDetail>, TransactionDetailResponse>

    suspend fun submitSellOrder(accountId: StashAccountId2, cardUuid: CardUuid, sellOrder: SellAction): Either<List<ErrorDetail>, TransactionResponseNew>
}
