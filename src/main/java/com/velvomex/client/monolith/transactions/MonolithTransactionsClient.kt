/*
 * Each public method runs one TransactionsApi call inside Either.catch, so anything the call
 * throws becomes a Left. That result is then passed to ResponseResultMapper together with a check
 * that turns the nullable decoded body into the non-null type the method returns. The Retrofit
 * service holder is built lazily from the constructor's base URL and engine, with a
 * transaction-specific Moshi instance and one shared converter factory.
 */
package com.velvomex.client.monolith.transactions

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.TransactionBeginResponse
import com.velvomex.client.monolith.shared.model.TransactionDetailResponse
import com.velvomex.client.monolith.shared.model.TransactionResponseNew
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.transactions.factory.TransactionMoshiFactory
import com.velvomex.client.monolith.transactions.model.SellRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class MonolithTransactionsClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Built on the first access to service, so constructing this client does no Retrofit setup.
     * Kotlin's default lazy mode runs createService at most once, even when several first calls
     * happen at the same time.
     */
    private val serviceLazy: Lazy<TransactionsRetrofitClient> = lazy {
        createService(baseUrl, clientEngine)
    }

    /**
     * Delegates to serviceLazy. The holder's own service property is the TransactionsApi instance,
     * which is why the methods below call service.service.
     */
    private val service: ApiServiceHolder<TransactionsApi> by serviceLazy

    /**
     * Subclass that fixes the holder's type parameter to TransactionsApi and forwards every
     * argument unchanged.
     */
    class TransactionsRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<TransactionsApi>,
        moshi: Moshi,
        converters: List<SharedConverterFactory>
    ) : ApiServiceHolder<TransactionsApi>(
        serviceClass,
        url,
        clientEngine,
        moshi,
        converters
    )

    /**
     * Called only from serviceLazy, so the Moshi instance and converter list are made once, for
     * this single holder.
     */
    private fun createService(baseUrl: URL, clientEngine: ClientEngine): TransactionsRetrofitClient {
        val serviceClass = TransactionsApi::class.java
        val moshi = TransactionMoshiFactory().createMoshi()
        val converters = listOf(SharedConverterFactory())
        return TransactionsRetrofitClient(
            baseUrl,
            clientEngine,
            serviceClass,
            moshi,
            converters
        )
    }

    suspend fun beginTransaction(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardUuid
    ) = resultAdapter.processResponse(
        Either.catch { service.service.beginTransaction(userId, stashAccountId, cardId) },
        ::checkBeginResponse
    )

    /**
     * cancelPath is used as the request path itself; checkUnit maps even a null body to Unit.
     */
    suspend fun requestCancel(cancelPath: String) = resultAdapter.processResponse(
        Either.catch { service.service.cancelTransaction(cancelPath) },
        ::checkUnit
    )

    suspend fun confirmTransaction(
        userId: UserId,
        stashAccountId: StashAccountId,
        transactionValue: Float,
        cardId: CardUuid
    ) = resultAdapter.processResponse(
        Either.catch { service.service.confirmTransaction(userId, stashAccountId, transactionValue, cardId) },
        ::checkDetailResponse
    )

    suspend fun buyWithDeposit(
        userId: UserId,
        stashAccountId: StashAccountId,
        request: BuyWithDepositRequest
    ) = resultAdapter.processResponse(
        Either.catch {service.service.buyWithDeposit(userId, stashAccountId, request) },
        ::checkNewTransaction
    )

    suspend fun sell(
        userId: UserId,
        stashAccount: StashAccountId,
        request: SellRequest
    ) = resultAdapter.processResponse(
        Either.catch { service.service.sell(userId, stashAccount, request) },
        ::checkSellResponse
    )

    // The response body is required; a missing body fails here.
    private fun checkBeginResponse(response: TransactionBeginResponse?) : TransactionBeginResponse {
        return response!!;
    }

    /**
     * Ignores its argument, so an absent body on the cancel call is treated the same as a present
     * one.
     */
    private fun checkUnit(unit: Unit?): Unit {
        return Unit;
    }

    /**
     * This check and the two below follow the same rule as checkBeginResponse: a null body makes
     * !! throw NullPointerException.
     */
    private fun checkDetailResponse(detailResponse: TransactionDetailResponse?) : TransactionDetailResponse {
        return detailResponse!!
    }

    private fun checkNewTransaction(transaction: TransactionResponseNew?) : TransactionResponseNew {
        return transaction!!
    }

    private fun checkSellResponse(transactionResponse: TransactionResponseNew?) : TransactionResponseNew {
        return transactionResponse!!
    }

    /**
     * Initialised during construction, before any suspend method can run, so the methods above can
     * use it even though it is declared after them.
     */
    val resultAdapter = ResponseResultMapper(eventLogger)

}
