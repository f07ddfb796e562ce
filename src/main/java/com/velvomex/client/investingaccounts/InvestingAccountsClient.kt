package com.velvomex.client.investingaccounts

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.investingaccounts.adapter.InvestingAccountsErrorHandler
import com.velvomex.client.investingaccounts.converter.IdStringConverterFactory
import com.velvomex.client.investingaccounts.factory.MoshiFactory
import com.velvomex.client.investingaccounts.model.AccountId
import com.velvomex.client.investingaccounts.model.UserId
import com.velvomex.client.investingaccounts.model.documents.taxes.DocumentsResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import retrofit2.Response
import java.net.URL

/**
 * Client for Investing Accounts tax-document endpoints. Every call returns a Left for thrown
 * exceptions and non-2xx responses, and a Right for the decoded body.
 */
class InvestingAccountsClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    private val errorHandler = InvestingAccountsErrorHandler(eventLogger)
    
    /**
     * Lazy, so Moshi and Retrofit are built on the first request rather than in the constructor.
     */
    private val retrofitClient by lazy {
        createRetrofitClient(baseUrl, clientEngine)
    }

    companion object {
        private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): ApiServiceHolder<*> {
            val moshi = MoshiFactory().createMoshi()
            // Registered for the ID types (UserId, AccountId) used as @Path values in
            // InvestingAccountsApi.
            val customConverterFactories = listOf(IdStringConverterFactory())
            return InvestingAccountsRetrofitClient(baseUrl, clientEngine, InvestingAccountsApi::class.java, moshi, customConverterFactories)
        }
    }

    /**
     * Internal retrofit client class that extends ApiServiceHolder
     */
    private class InvestingAccountsRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<InvestingAccountsApi>,
        moshi: Moshi,
        customConverterFactories: List<Converter.Factory>?
    ) : ApiServiceHolder<InvestingAccountsApi>(serviceClass, baseUrl, clientEngine, moshi, customConverterFactories.orEmpty())

    /**
     * Exceptions thrown by the call, such as network or I/O failures, become a Left here. They are
     * logged by the error handler rather than escaping to the caller.
     */
    private suspend fun <T> executeAndProcess(
        function: suspend () -> Response<T>
    ): Either<Any?, T> {
        val responseEither = Either.catch { function().also { check(!it.isSuccessful || it.body() != null) { "Response body was empty" } } }
        return errorHandler.processResponse(responseEither) { it!! }
    }

    /**
     * Retrieves Tax Documents above the default, which is the current and one prior tax document year
     *
     * @param userId User which the Investing Accounts belong to
     * @param accountId Reference to a User's Investing Account
     *
     */
    suspend fun getAllTaxDocuments(
        userId: UserId,
        accountId: AccountId
    ): Either<Any?, DocumentsResponse> {
        return executeAndProcess {
            // This filter value requests years beyond the default pair. It is the only difference
            // from getLastTwoTaxYearsDocuments, which hits the same path.
            retrofitClient.service<InvestingAccountsApi>().fetchTaxDocuments(userId, accountId, "MORETHANDEFAULT")
        }
    }

    /**
     * Retrieve current Tax Document year and prior Tax Document year.
     *
     * @param userId User which the Investing Accounts belong to
     * @param accountId Reference to a User's Investing Account
     */
    suspend fun getLastTwoTaxYearsDocuments(
        userId: UserId,
        accountId: AccountId
    ): Either<Any?, DocumentsResponse> {
        return executeAndProcess {
            retrofitClient.service<InvestingAccountsApi>().fetchLastTwoTaxYearsDocuments(userId, accountId)
        }
    }
}
