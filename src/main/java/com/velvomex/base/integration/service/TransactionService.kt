/*
 * Places one buy-with-deposit order for an account and reports the outcome as a
 * TransactionResponse Single. The method builds an InitialDeposit request from the card and
 * amount, converts it and the user and account ids into client form, then runs the suspending
 * client call on the IO scheduler through rxSingle. Unlike the Either-returning services, it folds
 * both outcomes into one TransactionResponse, putting failures into its requestError field instead
 * of signalling a Single error.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.Buy
import com.velvomex.api.alnozo.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.Deposit
import com.velvomex.api.alnozo.model.TransactionResponse
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.transactions.BuyWithDepositRequestMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionResponseNewMapper
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.TransactionResponseNew
import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId2

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class TransactionService(
    private val client: MonolithTransactionsClient,
    private val userManager: UserManager,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val userIdMapper: UserIdMapper,
    private val buyWithDepositRequestMapper: BuyWithDepositRequestMapper,
    private val transactionResponseNewMapper: TransactionResponseNewMapper,
    private val requestErrorFactory: RequestErrorFactory,
) {

    /**
     * The same amount is used for both the deposit and the buy, so an order of 25.0 deposits 25.0
     * and buys 25.0.
     */
    fun buyWithDepositInitial(
        accountId: StashAccountId2,
        cardId: CardUuid,
        amount: Float
    ): Single<TransactionResponse> {
        // Builds the brokerage-package CardUuid from the raw value of the alnozo-package CardUuid,
        // since Buy takes the brokerage type.
        val buy = Buy(com.velvomex.api.brokerage.model.card.CardUuid(cardId.value), amount)
        val deposit = Deposit(amount, null)
        val depositRequest = BuyWithDepositRequest.InitialDeposit(deposit, buy, true)
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)
        val stashAccountId = accountId.let(stashAccountIdMapper::toClient)
        val buyWithDepositRequest = depositRequest.let(buyWithDepositRequestMapper::mapBuyWithDepositRequest)
        // The request is fully built before subscription; only the network call is deferred until
        // the Single is subscribed.
        return rxSingle {
            client.buyWithDeposit(userId, stashAccountId, buyWithDepositRequest)
        }
            .subscribeOn(Schedulers.io())
            .map { response -> response.mapTransactionResult() }
    }

    private fun Either<MonolithError, TransactionResponseNew>.mapTransactionResult(): TransactionResponse =
        when (this) {
            is Either.Right -> {
                // Only message and followUp from the mapped response are copied into the result.
                val trn = value
                    .let(transactionResponseNewMapper::mapTransactionResponseNew)
                TransactionResponse(
                    trn.message,
                    trn.followUp
                )
            }

            is Either.Left -> {
                // On failure a default TransactionResponse is returned with requestError set, so
                // callers must check that field rather than rely on the Single failing.
                TransactionResponse().apply {
                    requestError = value
                        .let(requestErrorFactory::create)
                }
            }
        }
}
