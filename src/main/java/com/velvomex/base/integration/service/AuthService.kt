/*
 * Wraps suspending monolith client calls for logout and version checks as RxJava Singles
 * subscribed on the IO scheduler, turning each Either result into an API response model. A Left
 * result becomes a response object whose requestError is built by RequestErrorFactory, so the
 * Single still succeeds and callers must inspect that field. forceLogout deauthorizes the current
 * user's mapped id and then clears local user data. getVersionEnabled passes a successful version
 * check through AuthResponseMapper.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.AuthResponse
import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.auth.AuthResponseMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.model.auth.VersionedAuthResponse
import com.velvomex.client.monolith.auth.MonolithAuthClient
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.version.MonolithVersionClient
import com.velvomex.client.monolith.version.model.VersionEnabledResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.utils.AppSettings

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class AuthService(
        private val client: MonolithAuthClient,
        private val versionClient: MonolithVersionClient,
        private val deviceInfo: AppSettings,
        private val userManager: UserManager,
        private val requestErrorFactory: RequestErrorFactory,
        private val authResponseMapper: AuthResponseMapper,
        private val userIdMapper: UserIdMapper
) {

    // The user id is read when the call is built; without a user the server call is skipped.
    // Local user data is cleared whatever the outcome.
    fun forceLogout(): Single<SimpleResponse> {
        val clientUserId: UserId? = userManager.getUser()?.let { userIdMapper.toClient(it.userId) }
        return rxSingle {
            // With no stored user, Either.Right(Unit) takes the place of the server result, so the
            // caller gets a plain SimpleResponse with no error.
            clientUserId?.let {
                client.deauthorizeAccount(it)
            }
                    ?: Either.Right(Unit)
        }
                .subscribeOn(Schedulers.io())
                .map { toSimpleResponse(it) }
                .doFinally { clearSession() }
    }

    /**
     * The version check is sent with the app version name from AppSettings.
     */
    fun getVersionEnabled(): Single<AuthResponse> {
        return rxSingle {
            versionClient.getVersionEnabled(version = deviceInfo.displayName)
        }
                .subscribeOn(Schedulers.io())
                .map { toAuthResponse(it) }
    }

    private fun toSimpleResponse(response: Either<MonolithError, Unit>): SimpleResponse =
            when (response) {
                is Either.Right -> {
                    // Right carries only Unit, so success is signalled by a SimpleResponse whose
                    // requestError stays unset.
                    SimpleResponse()
                }
                is Either.Left -> {
                    SimpleResponse().apply {
                        // The server error is reported inside the response rather than as an Rx
                        // error, so doFinally and subscribers see a normal success.
                        requestError = requestErrorFactory.fromMonolithError(response.value)
                    }
                }
            }

    private fun clearSession() {
        userManager.clearUserData()
    }

    private fun toAuthResponse(response: Either<MonolithError, VersionEnabledResponse>): AuthResponse =
        when (response) {
            is Either.Right -> {
                // Only successful version checks reach the mapper.
                authResponseMapper.map(response.value)
            }
            is Either.Left -> {
                // Failures skip the mapper and return a VersionedAuthResponse that carries only
                // requestError, typed as AuthResponse like the mapped result.
                VersionedAuthResponse().apply {
                    requestError = requestErrorFactory.fromMonolithError(response.value)
                }
            }
        }
}
