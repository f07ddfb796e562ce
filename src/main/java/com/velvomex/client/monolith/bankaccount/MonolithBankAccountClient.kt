/*
 * Wraps each BankAccountApi call in Either.catch and hands the result, with a lambda that maps the
 * body, to ResponseResultMapper. The Retrofit service holder is built lazily on first use from the
 * base URL and client engine. It is configured with a Moshi instance from BankAccountMoshiFactory
 * and a SharedConverterFactory. The request methods are open, so subclasses can override them.
 */
package com.velvomex.client.monolith.bankaccount

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.bankaccount.factory.BankAccountMoshiFactory
import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestBody
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

open class MonolithBankAccountClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests still build only one
     * client.
     */
    private val retrofitLazy = lazy {
        createRetrofitClient(
            baseUrl = baseUrl,
            clientEngine = clientEngine
        )
    }


    /**
     * All three request methods share this mapper, which is built with the logger passed to the
     * constructor.
     */
    private val resultAdapter = ResponseResultMapper(
        eventLogger
    )


    /**
     * Either.catch turns any exception thrown by the call into a Left. The trailing lambda applies
     * !! to what it receives, so a null passed to it throws NullPointerException.
     */
    open suspend fun createBankAccount(
        userId: UserId,
        accountId: StashAccountId,
        body: BankAccountRequestBody
    ) = resultAdapter.processResponse(
        Either
            .catch {
                retrofitClient
                    .getService()
                    .createBankAccount(
                        userId = userId,
                        accountId = accountId,
                        request = body
                    )
            }
    ) { it!! }

    /**
     * Unlike the other two methods, this lambda passes the value through unchanged, so a null body
     * is not rejected here.
     */
    open suspend fun requestBankAccount(
        userId: UserId,
        accountId: StashAccountId
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.getService().getBankAccount(userId, accountId)
        }
    ) { it }

    /**
     * The result carries the FloatArray from simulateMicroDeposits. As in createBankAccount, !!
     * throws if the lambda receives null.
     */
    open suspend fun requestMicroDepositAmount(
        userId: UserId,
        accountId: StashAccountId
    ) = resultAdapter.processResponse(
        Either.catch {
            retrofitClient.getService()
                .simulateMicroDeposits(
                    userId = userId,
                    accountId = accountId
                )
        }
    ) { it!! }


    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): BankAccountRetrofitClient {
        // Each client instance builds its own Moshi, and the converters list holds exactly one
        // SharedConverterFactory.
        return BankAccountRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            apiInterface = BankAccountApi::class.java,
            moshi = BankAccountMoshiFactory().buildMoshi(),
            converters = listOf(
                SharedConverterFactory()
            )
        )
    }

    /**
     * Delegates to retrofitLazy, so the first request triggers createRetrofitClient and later
     * requests reuse that holder. This works because retrofitLazy is declared earlier and is
     * therefore initialized before this property.
     */
    private val retrofitClient: ApiServiceHolder<BankAccountApi> by retrofitLazy

    /**
     * Binds ApiServiceHolder to BankAccountApi, adding no members and only forwarding its
     * arguments to the superclass constructor.
     */
    private class BankAccountRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        apiInterface: Class<BankAccountApi>,
        moshi: Moshi,
        converters: List<SharedConverterFactory>
    ) : ApiServiceHolder<BankAccountApi>(
        apiInterface,
        url,
        clientEngine,
        moshi,
        converters
    )
}
