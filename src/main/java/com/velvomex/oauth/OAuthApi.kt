package com.velvomex.oauth

import arrow.core.Either
import com.velvomex.oauth.model.TokenMetadata

/**
 * The user's OAuth tokens: stored, exchanged for a login code, refreshed and inspected. The
 * second group names the same operations as the session code calls them.
 */
interface OAuthApi {

    suspend fun setTokens(accessToken: String, refreshToken: String)

    /** Exchanges a login [code] for tokens and stores them; the right side is the access token. */
    suspend fun getAccessToken(
        code: String,
        clientId: String?,
        redirectUri: String?,
        codeVerifier: String?,
        nonce: String?,
    ): Either<Throwable, String>

    /**
     * Refreshes the access token that [codeVerifier] (an Authorization header value) carries; a
     * token already replaced by another caller is returned as stored.
     */
    suspend fun refreshAccessToken(codeVerifier: String?): String?

    suspend fun getRefreshToken(): String?

    suspend fun getAccessToken(): String?

    suspend fun getAccessTokenMetadata(): TokenMetadata?

    suspend fun validateState(accessToken: String, refreshToken: String) = setTokens(accessToken, refreshToken)

    suspend fun registerClient(
        code: String,
        clientId: String?,
        redirectUri: String?,
        codeVerifier: String?,
        nonce: String?,
    ): Either<Throwable, String> = getAccessToken(code, clientId, redirectUri, codeVerifier, nonce)

    suspend fun exchangeCode(accessToken: String?): String? = refreshAccessToken(accessToken)

    suspend fun fetchSession(): String? = getRefreshToken()

    suspend fun refreshSession(): String? = getAccessToken()

    suspend fun logout(): TokenMetadata? = getAccessTokenMetadata()
}
