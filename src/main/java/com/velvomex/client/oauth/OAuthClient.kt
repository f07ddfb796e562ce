/*
 * Wraps the OAuth token endpoints: it requests an access token from an authorization code,
 * refreshes a token and revokes one. Each returns the result mapper's outcome over an Either that
 * holds any non-fatal exception from the call. The Retrofit service is created lazily on first
 * use, with its own Moshi and an RxJava 2 call adapter scheduled on the IO pool. revokeUser
 * exposes the suspend revoke as an RxJava Single for callers outside coroutines.
 */
package com.velvomex.client.oauth

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.oauth.adapter.OauthResultMapper
import com.velvomex.client.oauth.exception.OauthRefreshException
import com.velvomex.client.oauth.factory.MoshiFactory
import com.velvomex.client.oauth.model.TokenResponse
import com.velvomex.client.oauth.model.TokenTypeHint
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.URL

class OAuthClient(baseUrl: URL, clientEngine: ClientEngine, eventLogger: ErrorLogger) {

    /**
     * Nothing is built until a request first reads api.value, and later calls reuse the same
     * holder.
     */
    private val api: Lazy<OAuthApiClient> = lazy {
        createApi(baseUrl, clientEngine)
    }

    private val resultAdapter = OauthResultMapper(eventLogger)

    private fun createApi(baseUrl: URL, clientEngine: ClientEngine): OAuthApiClient {
        val moshi = MoshiFactory().createMoshi()
        val interceptors = listOf(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        return OAuthApiClient(baseUrl, clientEngine, AuthApi::class.java, moshi, interceptors)
    }

    // region Suspend Functions

    suspend fun requestAccessToken(
        code: String,
        clientId: String?,
        redirectUri: String?,
        codeVerifier: String?,
        nonce: String?
    ) = resultAdapter.mapResult(
        Either.catch {
            // The grant type is fixed to authorization_code, and the nullable arguments are passed
            // through as given.
            api.value.service.requestToken(
                grantType = "authorization_code",
                clientId = clientId,
                code = code,
                redirectUri = redirectUri,
                codeVerifier = codeVerifier,
                nonce = nonce
            )
        }, message = "Bad authorization response"
    )

    suspend fun refreshToken(
        refreshToken: String,
        clientId: String,
        redirectUri: String
    ): arrow.core.Either<Throwable, TokenResponse> {
        // These checks run before the service is touched, so they never trigger the lazy creation.
        // For example, a refresh token of "  " returns a Left at once.
        if (refreshToken.isBlank() || clientId.isBlank() || redirectUri.isBlank()) {
            return arrow.core.Either.Left(OauthRefreshException("Invalid refresh credentials"))
        }
        return resultAdapter.mapResult(
            Either.catch {
                api.value.service.refreshToken(
                    refreshToken = refreshToken,
                    clientId = clientId,
                    redirectUri = redirectUri
                )
            }, message = "Bad refresh request"
        )
    }

    suspend fun revokeUserSuspend(
        clientId: String,
        redirectUri: String,
        refreshToken: String
    ) = resultAdapter.mapResult(
        Either.catch {
            // The argument named refreshToken is sent as the token, with the refresh-token type
            // hint.
            api.value.service.revokeToken(
                token = refreshToken,
                clientId = clientId,
                redirectUri = redirectUri,
                tokenTypeHint = TokenTypeHint.REFRESH_TOKEN.value
            )
        }, message = "Revoking user failed"
    )

    // endregion

    fun revokeUser(
        clientId: String,
        redirectUri: String,
        token: String
    ) = rxSingle {
        // rxSingle runs the suspend call in a coroutine and emits its mapped result, and
        // subscribeOn moves that subscription onto the IO scheduler.
        revokeUserSuspend(
            clientId = clientId,
            redirectUri = redirectUri,
            refreshToken = token
        )
    }.subscribeOn(Schedulers.io())

    /**
     * Passes the factories as call adapters, not converters, unlike the version client's holder.
     */
    internal class OAuthApiClient internal constructor(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<AuthApi>,
        moshi: Moshi,
        interceptors: List<CallAdapter.Factory>
    ) : ApiServiceHolder<AuthApi>(serviceClass, baseUrl, clientEngine, moshi, callAdapters = interceptors)

    companion object
}
