/*
 * Calls the account agreement endpoints through a Retrofit service and returns each outcome as a
 * ClientOperationResult. The service holder is built lazily on first use, with its own Moshi
 * instance and a shared converter factory. Each request catches what the call throws, keeps only
 * non-fatal errors as Either.Left, and passes the result to ResponseResultMapper together with a
 * function that requires a non-null body. Both request methods are open.
 */
package com.velvomex.client.monolith.clientagreement

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.clientagreement.factory.ClientAgreementMoshiFactory
import com.velvomex.client.monolith.clientagreement.model.ClientAgreementResponse
import com.velvomex.client.monolith.clientagreement.model.MultiClientAgreementResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountType
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class MonolithClientAgreementClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Both request methods share this mapper to turn a caught error or a Retrofit response into a
     * ClientOperationResult.
     */
    internal val resultAdapter = ResponseResultMapper(eventLogger)

    /**
     * Kotlin's lazy builds the holder once, on the first getClient call, and reuses it for every
     * later request.
     */
    private val lazyClient = lazy { this.createRetrofitClient(baseUrl, clientEngine) }

    internal fun getClient(): ApiServiceHolder<ClientAgreementService2> = lazyClient.value

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): AgreementServiceClient {
        val moshi = ClientAgreementMoshiFactory().buildMoshi()
        val converterFactories = listOf(
            SharedConverterFactory()
        )
        return AgreementServiceClient(baseUrl, clientEngine, ClientAgreementService2::class.java, moshi, converterFactories)
    }

    open suspend fun getAccountAgreements(type: StashAccountType): ClientOperationResult<ClientAgreementResponse>{
        // Either.Right holds the response and Either.Left holds a caught non-fatal error;
        // nonFatalOrThrow rethrows fatal errors.
        val inFlight = try {
            val service = getClient().service
            Either.Right(service.fetchAgreements(type))
        } catch(ex: Throwable) {
            Either.Left(ex.nonFatalOrThrow())
        }
        return resultAdapter.processResponse(inFlight, ::requireResponse)
    }

    /**
     * The !! throws a NullPointerException when the body is null.
     */
    private fun requireResponse(response: ClientAgreementResponse?) = response!!

    open suspend fun getMultiClientAgreement(
        accountTypes: List<StashAccountType>,
        variantVersion: Int): ClientOperationResult<MultiClientAgreementResponse>
    {
        // The service takes strings, so each type is sent as its name, e.g. two types give a
        // two-item account_types[] query.
        val types = accountTypes.map { it.name }
        val inFlight = try {
            val service2 = getClient().service
            Either.Right(service2.fetchMultiAgreements(types, variantVersion))
        } catch(ex: Throwable) {
            Either.Left(ex.nonFatalOrThrow())
        }
        return resultAdapter.processResponse(inFlight, ::requireMultiResponse)
    }

    private fun requireMultiResponse(response: MultiClientAgreementResponse?) = response!!

    /**
     * Binds the shared holder base class to ClientAgreementService2, so getClient exposes that
     * interface as its service.
     */
    class AgreementServiceClient(url: URL, clientEngine: ClientEngine, serviceClass: Class<ClientAgreementService2>, moshi: Moshi, converterFactories: List<Converter.Factory>)
        : ApiServiceHolder<ClientAgreementService2>(serviceClass, url, clientEngine, moshi, converterFactories)
}
