/*
 * Wraps the auth Retrofit service so that callers get Either results instead of raw responses or
 * exceptions. Each client instance builds its API once, using the auth Moshi factory and the
 * shared converter factory. Each call's outcome, a thrown exception or an HTTP response, goes to
 * ResponseResultMapper.
 */
package com.velvomex.client.monolith.auth

import arrow.core.Either
import com.velvomex.client.monolith.auth.factory.MoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

public class MonolithAuthClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
){

    private val eventHandler = ResponseResultMapper(eventLogger)

    private val authApi =
        AuthRetrofitClient(
            baseUrl,
            clientEngine,
            AuthApi::class.java,
            MoshiFactory().create(),
            listOf(SharedConverterFactory()),
        )

    public suspend fun deauthorizeAccount(stashAccountId: UserId): Either<MonolithError, Unit> {
        // Either.catch turns a non-fatal exception from the suspended call, such as a network
        // failure, into a Left, so it reaches the mapper instead of propagating.
        val response = Either.catch { authApi.service.deauthorizeAccount(stashAccountId) }
        // The empty block yields Unit, matching the Unit success type.
        return eventHandler.processResponse(response) { }
    }
}
