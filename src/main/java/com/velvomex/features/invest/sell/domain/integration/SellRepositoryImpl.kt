/*
 * Adapts the monolith transactions client to TransactionSellRepository for the invest sell flow.
 * Each of the three methods takes the current user's id from userManager.requireUser() and
 * converts it, the account id and the card id with the injected id mappers. It then calls one
 * client endpoint and passes the result through bimap: failures go through monolithErrorMapper,
 * and successes go through a response mapper chosen for that endpoint. fetchSellPreview calls
 * beginTransaction, and placeSellOrder calls confirmTransaction with a raw amount. submitSellOrder
 * builds its request body with SellRequestMapper, and it is the only method chained with
 * withEvent.
 */
package com.velvomex.features.invest.sell.domain.integration

import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.base.integration.mapper.monolith.CardUuidMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginResponseMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionDetailResponseMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionResponseNewMapper
import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.topic.invest.InvestSellEvent
import com.velvomex.datapolicy.withEvent
import com.velvomex.features.invest.sell.domain.integration.mapper.SellRequestMapper
import com.velvomex.features.invest.sell.domain.repository.TransactionSellRepository
import com.velvomex.features.invest.sell.ui.mvp.model.SellAction
import com.velvomex.internal.models.StashAccountId2 as StashAccountId
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

/**
 * This class is an adapter between the client layer and the features layer.
 */

internal class SellRepositoryImpl(
    private val monolithTransactionsClient: MonolithTransactionsClient,
    private val userManager: UserManager,
    private val monolithCardIdMapper: CardUuidMapper,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val monolithOrderMapper: SellRequestMapper,
    private val monolithUserIdMapper: UserIdMapper,
    private val transactionBeginResponseMapper: TransactionBeginResponseMapper,
    private val transactionDetailResponseMapper: TransactionDetailResponseMapper,
    private val transactionResponseNewMapper: TransactionResponseNewMapper,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val eventJet: EventJet,
) : TransactionSellRepository {

    /**
     * The amount goes to the client as transactionValue exactly as given, with no rounding or
     * range check in this method. Its success body is mapped by mapTransactionDetailResponse, so
     * the result has a different success type from the other two methods, while errors share the
     * same mapping.
     */
    override suspend fun placeSellOrder(
        accountId: StashAccountId,
        amount: Float,
        cardUuid: CardUuid
    ) = monolithTransactionsClient.confirmTransaction(
        userId = monolithUserIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = stashAccountIdMapper.toClient(accountId),
        transactionValue = amount,
        cardId = monolithCardIdMapper.toClient(cardUuid),
    ).bimap(
        leftOperation = { monolithErrorMapper.mapErrors(error = it) },
        rightOperation = { transactionDetailResponseMapper.mapTransactionDetailResponse(it) }
    )

    /**
     * No amount is sent here; only the user, account and card go to beginTransaction. The begin
     * response is mapped by mapTransactionBeginResponse, and callers receive it as the sell
     * preview.
     */
    override suspend fun fetchSellPreview(
        accountId: StashAccountId,
        cardUuid: CardUuid
    ) = monolithTransactionsClient.beginTransaction(
        userId = monolithUserIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = stashAccountIdMapper.toClient(accountId),
        cardId = monolithCardIdMapper.toClient(cardUuid),
    ).bimap(
        leftOperation = { monolithErrorMapper.mapErrors(error = it) },
        rightOperation = { transactionBeginResponseMapper.mapTransactionBeginResponse(it) }
    )

    /**
     * Unlike the other two methods, the amount or the sell-all choice travels inside the
     * SellRequest that SellRequestMapper builds, not as a separate argument. The client parameter
     * here is named stashAccount. The mapped result is then wrapped by withEvent, given eventJet
     * and an InvestSellEvent built from accountId.uuid.
     */
    override suspend fun submitSellOrder(
        accountId: StashAccountId,
        cardUuid: CardUuid,
        sellOrder: SellAction
    ) = monolithTransactionsClient.sell(
        userId = monolithUserIdMapper.toClient(userManager.requireUser().id),
        stashAccount = stashAccountIdMapper.toClient(accountId),
        request = monolithOrderMapper.createSellRequest(transactionSell = sellOrder, cardUuid = cardUuid),
    ).bimap(
        leftOperation = { monolithErrorMapper.mapErrors(error = it) },
        rightOperation = { transactionResponseNewMapper.mapTransactionResponseNew(it) }
    ).withEvent(eventJet, InvestSellEvent(accountId.uuid))
}
