/*
 * Wraps a Retrofit service for account-history queries and returns each result as
 * Either<MonolithError, AccountHistoryResponse>. Every public method follows the same path: call
 * the service inside Either.catch, then pass the caught result and a mapping lambda to the shared
 * ResponseResultMapper. The Retrofit holder is built lazily and shared by all calls, so no network
 * setup happens until the first query. Methods are open, so subclasses can override them.
 */
package com.velvomex.client.monolith.accounthistory

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.accounthistory.factory.AccountHistoryMoshiFactory
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.CardId
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

public open class MonolithAccountHistoryClient(
  baseUrl: URL,
  clientEngine: ClientEngine,
  eventLogger: ErrorLogger,
) {
    /**
     * Built once, on the first service access, from the constructor's URL and engine; later calls
     * reuse the same holder, Moshi instance and converter list.
     */
    private val retrofit by lazy { createRetrofitClient(baseUrl, clientEngine) }

    /**
     * Builds the Moshi instance for the account-history models and adds SharedConverterFactory to
     * the converter list passed to the holder.
     */
    private fun createRetrofitClient(baseUrl: URL, httpClient: ClientEngine): AccountHistoryRetrofitClient {
        return AccountHistoryRetrofitClient(
            url = baseUrl,
            clientEngine = httpClient,
            retrofitClass = AccountHistoryService::class.java,
            moshi = AccountHistoryMoshiFactory().buildMoshi(),
            converters = listOf(
                SharedConverterFactory()
            )
        )
    }

    /**
     * Binds ApiServiceHolder to AccountHistoryService so that retrofit.service exposes that
     * interface's calls.
     */
    public class AccountHistoryRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        retrofitClass: Class<AccountHistoryService>,
        moshi: Moshi,
        converters: List<Converter.Factory>
    ) : ApiServiceHolder<AccountHistoryService>(retrofitClass, url, clientEngine, moshi, converters)


    /**
     * Shared by every query method, so all of them report through the same ErrorLogger.
     */
    internal val resultAdapter = ResponseResultMapper(eventLogger)

    public open suspend fun getAccountHistoryBeforeDate(
        userId: UserId,
        stashAccountId: StashAccountId,
        date: String,
        chime: Boolean
    ): Either<MonolithError, AccountHistoryResponse> {
        /**
         * Any non-fatal exception thrown by the service call, such as a network or HTTP failure,
         * becomes a Left instead of propagating to the caller.
         */
        val result = Either.catch {
            retrofit.service.getAccountHistory(userId, stashAccountId, date, chime)
        }

        /**
         * The lambda turns the mapper's possibly null AccountHistoryResponse into a non-null one,
         * and processResponse yields the final Either.
         */
        return resultAdapter.processResponse(result) { response -> requireBeforeDateResponse(response) }
    }

    /**
     * A null value throws NullPointerException inside the mapping lambda rather than returning
     * null; the four sibling helpers below behave identically.
     */
    private fun requireBeforeDateResponse(value: AccountHistoryResponse?): AccountHistoryResponse = value!!

    /**
     * Dates are plain strings passed through unchanged; no format or ordering between startDate
     * and endDate is checked here.
     */
    public open suspend fun getAccountHistoryBetweenDate(
        userId: UserId,
        stashAccountId: StashAccountId,
        startDate: String,
        endDate: String,
        chime: Boolean
    ): Either<MonolithError, AccountHistoryResponse> {
        val result = Either.catch {
            retrofit.service.getAccountHistoryBetween(userId, stashAccountId, startDate, endDate,
                chime)
        }

        return resultAdapter.processResponse(result) { response -> requireBetweenDateResponse(response) }
    }

    private fun requireBetweenDateResponse(value: AccountHistoryResponse?): AccountHistoryResponse = value!!

    /**
     * originType is forwarded as a raw string with no validation.
     */
    public open suspend fun getAccountHistoryByOriginType(
        userId: UserId,
        stashAccountId: StashAccountId,
        chime: Boolean,
        originType: String
    ): Either<MonolithError, AccountHistoryResponse> {
        val result = Either.catch {
            retrofit.service.getAccountHistoryByOrigin(userId, stashAccountId, chime, originType)
        }

        return resultAdapter.processResponse(result) { response -> requireOriginTypeResponse(response) }
    }

    private fun requireOriginTypeResponse(value: AccountHistoryResponse?): AccountHistoryResponse = value!!

    /**
     * Same flow as getAccountHistoryBeforeDate, narrowed to one card by cardId.
     */
    public open suspend fun getCardAccountHistoryBeforeDate(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardId,
        date: String,
        chime: Boolean
    ): Either<MonolithError, AccountHistoryResponse> {
        val result = Either.catch {
            retrofit.service.getAccountHistoryForCardBefore(userId, stashAccountId,
                cardId, date, chime)
        }

        return resultAdapter.processResponse(result) { response -> requireCardBeforeDateResponse(response) }
    }

    private fun requireCardBeforeDateResponse(value: AccountHistoryResponse?): AccountHistoryResponse = value!!

    /**
     * Card-scoped form of getAccountHistoryBetweenDate; argument order matches the service call
     * exactly, so reordering parameters here would silently swap ids or dates.
     */
    public open suspend fun getCardAccountHistoryBetweenDate(
        userId: UserId,
        stashAccountId: StashAccountId,
        cardId: CardId,
        startDate: String,
        endDate: String,
        chime: Boolean
    ): Either<MonolithError, AccountHistoryResponse> {
        val result = Either.catch {
            retrofit.service.getAccountHistoryForCard(userId, stashAccountId, cardId, startDate,
                endDate, chime)
        }

        return resultAdapter.processResponse(result) { response -> requireCardBetweenDateResponse(response) }
    }

    private fun requireCardBetweenDateResponse(value: AccountHistoryResponse?): AccountHistoryResponse = value!!
}
