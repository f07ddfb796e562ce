/*
 * Answers OkHttp 401 challenges by exchanging the request's Authorization header value for a new
 * access token, then retrying the request once with a Bearer header. The retried request is tagged
 * with OAuthDefaults, so a further 401 on it returns null and ends the retry loop.
 */
package com.velvomex.oauth

import com.velvomex.oauth.model.OAuthDefaults
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OauthAuthenticator(private val oauthTokenManager: OAuthApi) : Authenticator {

    companion object {
        private const val AUTH_TOKEN = "Authorization"
        private const val BEARER = "Bearer"
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
            return null
        }

        // Requests already retried with a refreshed token carry this tag
        if (response.request.tag() is OAuthDefaults) {
            return null
        }

        val originalToken = response.request.header(AUTH_TOKEN)
        if (!originalToken.isNullOrBlank()) {
            // runBlocking holds the OkHttp thread until fetchSession and exchangeCode finish. A
            // null or blank session, or a null from exchangeCode, yields null, so no retry is
            // made.
            return runBlocking {
                oauthTokenManager.fetchSession()?.takeIf { it.isNotBlank() }
                    ?.let { oauthTokenManager.exchangeCode(originalToken) }
                    ?.let { accessToken -> withAccessToken(response, accessToken) }
            }
        }

        return null
    }

    fun withAccessToken(response: Response, accessToken: String): Request {
        return response.request.newBuilder()
            .tag(OAuthDefaults.INSTANCE)
            .header(AUTH_TOKEN, "$BEARER $accessToken")
            .build()
    }
}
