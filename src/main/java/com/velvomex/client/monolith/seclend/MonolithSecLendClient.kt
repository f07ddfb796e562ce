/*
 * Exposes the two security lending HTTP calls as suspend methods whose results
 * ResponseResultMapper shapes. The Retrofit holder is built lazily on the first getService() call,
 * using a Moshi that adds Kotlin reflection support plus the shared converter factory. Each
 * request method turns non-fatal exceptions from the call into an Either and passes it to
 * processResponse, along with a lambda that unwraps the body.
 */
package com.velvomex.client.monolith.seclend

import arrow.core.Either
import com.velvomex.client.monolith.seclend.factory.MoshiFactory
import com.velvomex.client.monolith.seclend.model.SecLendAgreementRequest
import com.velvomex.client.monolith.seclend.model.SecLendEligibilityResponse
import com.velvomex.client.monolith.seclend.model.SecLendAgreementResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

open class MonolithSecLendClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * holder.
     */
    private val serviceLazy: ApiServiceHolder<SecLendApi> by lazy {
        RetrofitService(
            baseUrl,
            clientEngine,
            SecLendApi::class.java,
            MoshiFactory().buildMoshi(),
            listOf(SharedConverterFactory()),
        )
    }

    fun getService(): ApiServiceHolder<SecLendApi> = serviceLazy

    val resultAdapter = ResponseResultMapper(eventLogger)

    open suspend fun getSecLendAgreement(
        userId: UserId,
        accountId: StashAccountId,
    ) = with(resultAdapter) {
        // Sends the GET eligibility request; a null body fails the !! in the mapping lambda.
        Either.catch {
            getService().getService().getEligibility(userId, accountId)
        }.processResponse { response: SecLendEligibilityResponse? -> response!! }
    }

    open suspend fun submitSecLendAgreement(
        userId: UserId,
        accountId: StashAccountId,
        request: SecLendAgreementRequest,
    ) = with(resultAdapter) {
        Either.catch {
            getService().getService().submitAgreement(userId, accountId, request)
        }.processResponse { response: SecLendAgreementResponse? -> response!! }
    }
}
