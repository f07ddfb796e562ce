/*
 * Wraps the StashWorks status call in an Either. It builds Moshi and a StashWorksRetrofitClient
 * that carries a UserId path converter, then runs the API call. The outcome goes to
 * ResponseHandler, which returns a Right with the body or a Left with an error.
 */
package com.velvomex.client.stashworks

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.stashworks.adapter.ResponseHandler
import com.velvomex.client.stashworks.converter.UserIdConverterFactory
import com.velvomex.client.stashworks.factory.MoshiFactory
import com.velvomex.client.stashworks.model.UserId
import retrofit2.Response
import java.net.URL

open class StashWorksClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    private val moshi: Moshi by lazy { createMoshi() }
    private val retrofit: ApiServiceHolder<*> by lazy { createRetrofitClient(baseUrl, clientEngine) }
    /**
     * Reading moshi here forces its lazy creation during construction, so only the Retrofit client
     * is deferred until the first call.
     */
    private val responseHandler = ResponseHandler(moshi, eventLogger)

    /**
     * Both sides are typed Any: a Right holds the response body, and a Left holds an ErrorWrapper
     * or a parsed error value.
     */
    open suspend fun getStashWorksStatus(id: UserId): Either<Any, Any> =
        runSuspend { retrofit.service<StashWorksApi>().getStatus(id) }

    // Runs the call and maps thrown exceptions and HTTP errors to a Left
    private suspend fun runSuspend(function: suspend () -> Response<*>): Either<Any, Any> {
        val response = Either.catch { function() }
        // The postProcessor asserts non-null, so a successful response with a null body throws a
        // NullPointerException out of this call instead of returning a Left.
        return responseHandler.processResponse(response) { it!! }
    }

    private fun createMoshi(): Moshi =
        MoshiFactory().createMoshi()

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine) =
        StashWorksRetrofitClient(baseUrl, clientEngine, moshi, listOf(UserIdConverterFactory()))
}
