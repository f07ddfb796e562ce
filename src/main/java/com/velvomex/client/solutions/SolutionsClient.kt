/*
 * Fetches a user's solutions feed and turns the outcome into Either<SolutionsErrors,
 * SolutionsFeedResponse>. The Retrofit service is built lazily on the first request, using this
 * package's Moshi instance and a UserId converter factory. Each call wraps the request in
 * Either.catch, so thrown exceptions become a Left. The result then goes to
 * SolutionsResponseMapper, which separates success, HTTP error and exception cases.
 */
package com.velvomex.client.solutions

import arrow.core.Either
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.solutions.adapter.SolutionsResponseMapper
import com.velvomex.client.solutions.converter.UserIdConverterFactory
import com.velvomex.client.solutions.factory.MoshiFactory
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.client.solutions.model.SolutionsFeedResponse
import com.velvomex.client.solutions.model.UserId
import java.net.URL

open class SolutionsClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    @get:JvmName("retrofitClientInstance")
    private val retrofitClient: ApiServiceHolder<SolutionsApi> by lazy {
        createRetrofitClient(baseUrl, clientEngine)
    }

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): SolutionsRetrofitClient {
        return SolutionsRetrofitClient(
            baseUrl,
            clientEngine,
            SolutionsApi::class.java,
            MoshiFactory().createMoshi(),
            listOf(UserIdConverterFactory())
        )
    }

    private fun getRetrofitClient() = retrofitClient

    /**
     * Uses the logger passed to the constructor, so mapping failures are logged wherever the
     * caller chose.
     */
    internal val responseMapper = SolutionsResponseMapper(eventLogger)


    open suspend fun getSolutionFeed(id: UserId): Either<SolutionsErrors, SolutionsFeedResponse> {
       val partners = Either.catch {
          getRetrofitClient().getService().getPartners(id)
        }
        return responseMapper.processResponse(partners) {
            it!!
        }
    }

}
