package com.velvomex.client.monolith.user

import arrow.core.Either

import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.ResetPasswordRequest
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.user.factory.UserMoshiFactory
import com.velvomex.client.monolith.user.model.ChangePasswordRequest
import com.velvomex.client.monolith.user.model.UserRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger

import java.net.URL

/**
 * Interacts with the auth and account states of the user
 */
open class MonolithUserClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one Retrofit client,
     * and none is built until the first request.
     */
    private val apiClientLazy = lazy { createApiClient(baseUrl, clientEngine) }
    private val callAdapter = ResponseResultMapper(eventLogger)

    /**
     * Get user account information.
     * @param userId - [UserId] the unique identifier for the user
     * @param auth - [String] value of the Authorization header
     */
    open suspend fun getUser(userId: UserId, auth: String?) = callAdapter.processResponse(
        Either.catch {
            // Either.catch turns exceptions thrown by the call, such as network failures, into a
            // Left value for the mapper instead of letting them escape.
            getApiClient().getService().getUser(userId, auth)
        }
    ) { it!! }

    /**
     * Cancel account deletion.
     * @param userId - [UserId] the unique identifier for the user
     */
    open suspend fun cancelClose(userId: UserId) = callAdapter.processResponse(
        Either.catch {
            // The endpoint returns no body, so success is reported as Unit.
            getApiClient().getService().cancelClose(userId)
        }
    ) { Unit }

    /**
     * Update user account
     * @param request - [UserRequest] the userRequest
     */
    open suspend fun updateUser(
        userId: UserId,
        request: UserRequest
    ) = callAdapter.processResponse(
        Either.catch {
            getApiClient().getService().updateUser(userId, request)
        }
    ) { it!! }

    /**
     * Reset password with a token
     * @param request - [ResetPasswordRequest] the reset request
     */
    open suspend fun resetPassword(request: ResetPasswordRequest) = callAdapter.processResponse(
        Either.catch {
            // Like cancelClose, the body is ignored and success maps to Unit.
            getApiClient().getService().resetPasswordWithToken(request)
        }
    ) { Unit }

    /**
     * Update password for a user
     * @param userId - [UserId] the unique identifier for the user
     * @param request - [ChangePasswordRequest] the password change request
     */
    open suspend fun changePassword(
        userId: UserId,
        request: ChangePasswordRequest
    ) = callAdapter.processResponse(
        Either.catch {
            getApiClient().getService().changePassword(userId, request)
        }
    ) { it!! }

    /**
     * Moshi handles the JSON models. SharedConverterFactory is passed to the holder alongside it.
     */
    private fun createApiClient(baseUrl: URL, clientEngine: ClientEngine) = UserRetrofitClient(
        baseUrl,
        clientEngine,
        UserService::class.java,
        UserMoshiFactory().buildMoshi(),
        listOf(SharedConverterFactory()),
    )

    /**
     * Every call reads the lazy value, so only the first call pays the construction cost.
     */
    private fun getApiClient(): ApiServiceHolder<UserService> = apiClientLazy.value

    /**
     * This private subclass binds ApiServiceHolder to UserService, so the internal service type
     * never leaves this class.
     */
    private class UserRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<UserService>,
        moshi: Moshi,
        converters: List<SharedConverterFactory>,
    ) : ApiServiceHolder<UserService>(serviceClass, url, clientEngine, moshi, converters)
}
