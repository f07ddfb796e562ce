/*
 * Fetches coach recommendations for a user and returns either a ResponseCodeError or the parsed
 * RecommendationsResponse. The service holder is built lazily on first use from a Moshi instance
 * and a converter list that holds a UserIdConverterFactory, and it is reused after that.
 * getRecommendations runs the call inside Either.catch, so a thrown exception becomes a Left, and
 * then passes that result to ResponseMapper.
 */
package com.velvomex.client.coach

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.coach.adapter.ResponseMapper
import com.velvomex.client.coach.converter.UserIdConverterFactory
import com.velvomex.client.coach.factory.MoshiFactory
import com.velvomex.client.coach.model.RecommendationsResponse
import com.velvomex.client.coach.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

open class CoachClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * holder.
     */
    private val clientLazy: Lazy<ApiServiceHolder<*>> = lazy { createClient(baseUrl, clientEngine) }
    private val responseHandler = ResponseMapper(eventLogger)

    private val client: ApiServiceHolder<*> get() = clientLazy.value

    private fun createClient(baseUrl: URL, clientEngine: ClientEngine): ApiServiceHolder<*> {
        val serviceClass = CoachApi::class.java
        val moshi = MoshiFactory().buildMoshi()
        val converters = listOf(UserIdConverterFactory())

        return CoachServiceHolder(
            serviceClass = serviceClass,
            baseUrl = baseUrl,
            clientEngine = clientEngine,
            moshi = moshi,
            converters = converters
        )
    }

    open suspend fun getRecommendations(
        id: UserId,
        context: String
    ): Either<ResponseCodeError, RecommendationsResponse> {
        val eitherResponse = Either.catch {
            (client.service as CoachApi).getRecommendations(id, context)
        }

        return responseHandler.adaptResponse(eitherResponse) { it!! }
    }

    /**
     * Fixes the holder's type parameter to CoachApi and passes every argument straight to
     * ApiServiceHolder.
     */
    internal class CoachServiceHolder(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<CoachApi>,
        moshi: Moshi,
        converters: List<Converter.Factory>
    ): ApiServiceHolder<CoachApi>(serviceClass, baseUrl, clientEngine, moshi, converters)
}

/** The errors a coach call returns, by the name this client declares them under. */
typealias ResponseCodeError = com.velvomex.client.coach.model.CoachErrors
