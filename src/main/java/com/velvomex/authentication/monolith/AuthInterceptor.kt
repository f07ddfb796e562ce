/*
 * Adds User-Agent, Authorization and, when needed, Accept headers to each OkHttp request. It first
 * requires the request host to match the host of either the base URL or the OAuth refresh base
 * URL, and throws otherwise. An Authorization header already on the request is kept. Otherwise one
 * is built from UserPreferences.
 */
package com.velvomex.authentication.monolith

import android.net.Uri
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.utils.http.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * `OkHttp` [Interceptor] implementation used to append authentication and other required headers
 * to API requests.
 */
internal class AuthInterceptor(
    private val stashHttpUtil: UserAgentProvider,
    private val userPreferences: UserPreferences,
    private val environmentConfiguration: AppConfig
) : Interceptor {

    /**
     * Intercepts API requests and provides authorized requests by appending header
     * parameters containing the tokens.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestHost = request.url.host

        val baseUrlHost = Uri.parse(environmentConfiguration.baseUrl).host
        val refreshBaseUrlHost = Uri.parse(environmentConfiguration.oauthRefreshBaseUrl).host

        // Comparison ignores case, so "API.host" matches "api.host". A mismatch makes check throw
        // IllegalStateException before chain.proceed, so this interceptor never forwards such a
        // request. If both configured URLs parse to a null host, every request fails here.
        check(
            requestHost.equals(baseUrlHost, true) ||
                requestHost.equals(refreshBaseUrlHost, true)
        ) {
            "Request url: $requestHost does not match environment: $baseUrlHost or $refreshBaseUrlHost"
        }

        val authRequestBuilder = request.newBuilder()
            .also { builder: Request.Builder ->
                val authHeader = request.headers[HEADER_PARAM_AUTHORIZATION]
                    ?: getAuthorizationHeaderValue()

                with(builder) {
                    // header() replaces any existing value, so the provider's User-Agent overrides
                    // one set by the caller.
                    header(HEADER_PARAM_USER_AGENT, stashHttpUtil.userAgent())
                    header(HEADER_PARAM_AUTHORIZATION, authHeader)
                }
            }

        // An Accept header that is missing or empty becomes application/json; any other value is
        // left untouched.
        if (request.header(HEADER_PARAM_ACCEPT).isNullOrEmpty()) {
            authRequestBuilder.header(HEADER_PARAM_ACCEPT, ACCEPT_HEADER_VALUE)
        }

        return chain.proceed(authRequestBuilder.build())
    }

    /**
     * Example: accessToken "abc" gives "Bearer abc". A blank accessToken falls back to apiToken,
     * which is sent as stored, with no prefix.
     */
    private fun getAuthorizationHeaderValue(): String = userPreferences.accessToken
        .takeIf { it.isNotBlank() }
        ?.let { "$PREFIX_BEARER$it" } ?: userPreferences.apiToken

    companion object {

        private const val PREFIX_BEARER = "Bearer "

        private const val HEADER_PARAM_USER_AGENT = "User-Agent"

        private const val HEADER_PARAM_AUTHORIZATION = "Authorization"

        private const val HEADER_PARAM_ACCEPT = "Accept"

        @Suppress("MaxLineLength")
        private const val ACCEPT_HEADER_VALUE = "application/json"
        }
}
