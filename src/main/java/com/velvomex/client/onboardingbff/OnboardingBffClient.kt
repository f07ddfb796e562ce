/*
 * Calls the onboarding BFF endpoints through a Retrofit service. Each call runs inside
 * Either.catch, so an exception becomes a Left. The result then goes to ResponseHandler with a
 * lambda that turns the nullable body into the success value. The Retrofit client is built with a
 * fresh Moshi and IdConverterFactory only when an endpoint is first used.
 */
package com.velvomex.client.onboardingbff

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.onboardingbff.adapter.ResponseHandler
import com.velvomex.client.onboardingbff.converter.IdConverterFactory
import com.velvomex.client.onboardingbff.factory.MoshiFactory
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import com.velvomex.client.onboardingbff.model.SimplifyQuestionsResponse
import com.velvomex.client.onboardingbff.model.SmartScheduleRequest
import com.velvomex.client.onboardingbff.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class OnboardingBffClient internal constructor(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * client.
     */
    private val retrofitClient: ApiServiceHolder<OnboardingBffService> by lazy { buildRetrofitClient(baseUrl, clientEngine) }
    private val responseAdapter: ResponseHandler = ResponseHandler(eventLogger)

    private fun buildRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): OnboardingBffRetrofitClient {
        return OnboardingBffRetrofitClient(
            baseUrl = baseUrl,
            engine = clientEngine,
            serviceClass = OnboardingBffService::class.java,
            moshi = MoshiFactory().createMoshi(),
            converters = listOf(IdConverterFactory())
        )
    }

    open suspend fun getQuestionsSimplified(userId: UserId): Either<OnboardingBffErrors, SimplifyQuestionsResponse> {
        return responseAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getQuestionsSimplified(userId)
            }
        ) { response: SimplifyQuestionsResponse? ->
            response!!
        }
    }

    open suspend fun submitSmartSchedule(userId: UserId, request: SmartScheduleRequest): Either<OnboardingBffErrors, Unit> {
        return responseAdapter.processResponse(
            Either.catch {
                retrofitClient.service.submitSmartSchedule(userId, request)
            }
        ) { unit: Unit? ->
            unit ?: Unit
        }
    }

    /**
     * Binds ApiServiceHolder to OnboardingBffService. The parent takes its arguments in a
     * different order: serviceClass, baseUrl, engine, moshi, converters.
     */
    private class OnboardingBffRetrofitClient(
        baseUrl: URL,
        engine: ClientEngine,
        serviceClass: Class<OnboardingBffService>,
        moshi: Moshi,
        converters: List<Converter.Factory>
    ) : ApiServiceHolder<OnboardingBffService>(serviceClass, baseUrl, engine, moshi, converters)
}
