/*
 * Stores the OAuth access and refresh tokens in user preferences and gets new ones from the OAuth
 * client. Every public method holds one shared mutex, so a code exchange or refresh and the save
 * that follows it happen as one step. setTokens and the code exchange switch to the default
 * dispatcher, while the other methods run on the caller's context. The metadata getters parse the
 * stored token as a JWT to read its expiry. saveTokens is the only write path in this class.
 */
package com.velvomex.base.manager

import com.auth0.android.jwt.JWT
import com.velvomex.client.oauth.OAuthClient
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.oauth.OAuthApi
import com.velvomex.oauth.model.TokenMetadata
import com.velvomex.utils.coroutine.DispatcherProvider
import arrow.core.Either
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages the stored access and refresh tokens.
 */
class TokenManager(
    private val userPreferences: UserPreferences,
    private val environmentConfiguration: AppConfig,
    private val oAuthClient: OAuthClient,
    private val dispatcherProvider: DispatcherProvider,
) : OAuthApi {
    /**
     * Held around every read and write, so a second caller waits and then sees the tokens the
     * first caller saved.
     */
    private val mutex = Mutex()

    override suspend fun setTokens(
        accessToken: String,
        refreshToken: String,
    ): Unit = withContext(dispatcherProvider.defaultDispatcher) {
        mutex.withLock {
            saveTokens(accessToken, refreshToken)
        }
    }

    override suspend fun getAccessToken(
        code: String,
        clientId: String?,
        redirectUri: String?,
        codeVerifier: String?,
        nonce: String?,
    ): Either<Throwable, String> {
        return withContext(dispatcherProvider.defaultDispatcher) {
            mutex.withLock {
                // On failure the error is passed through and nothing is stored. On success both
                // returned tokens are saved before the access token is returned.
                oAuthClient.requestAccessToken(code, clientId, redirectUri, codeVerifier, nonce).fold(
                    ifLeft = {
                        Either.Left(it)
                    },
                    ifRight = {
                        saveTokens(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken,
                        )
                        Either.Right(it.accessToken)
                    },
                )
            }
        }
    }

    override suspend fun refreshAccessToken(codeVerifier: String?): String? = mutex.withLock {
        val expectedAccessToken = userPreferences.accessToken
        // Keeps the text after the first "Bearer" and trims it, so "Bearer abc" becomes "abc".
        // With no "Bearer" the whole string is kept, and a null argument gives null.
        val actualAccessToken = codeVerifier?.substringAfter("Bearer")?.trim()

        return when {
            // If the stored token does not match the one sent, the stored token is returned
            // without contacting the OAuth client. For example, stored "xyz" and sent "Bearer abc"
            // returns "xyz".
            expectedAccessToken != actualAccessToken -> userPreferences.accessToken
            else -> {
                // On failure null is returned and the stored tokens stay unchanged. On success the
                // new pair is saved and the new access token is returned.
                oAuthClient.refreshToken(
                    refreshToken = userPreferences.refreshToken,
                    clientId = environmentConfiguration.oauthClientId,
                    redirectUri = environmentConfiguration.oauthRedirectUri,
                ).fold(
                    ifLeft = {
                        null
                    },
                    ifRight = {
                        saveTokens(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken,
                        )
                        it.accessToken
                    },
                )
            }
        }
    }

    override suspend fun getRefreshToken(): String? = mutex.withLock {
        return userPreferences.refreshToken
    }

    override suspend fun getAccessToken(): String? = mutex.withLock {
        return userPreferences.accessToken
    }

    override suspend fun getAccessTokenMetadata(): TokenMetadata? = mutex.withLock {
        // An empty stored token returns null and is never passed to the JWT parser.
        return if (userPreferences.accessToken.isNotEmpty()) {
            TokenMetadata(
                JWT(userPreferences.accessToken).expiresAt,
            )
        } else {
            null
        }
    }

    suspend fun getRefreshTokenMetadata(): TokenMetadata? = mutex.withLock {
        // Extract refresh token metadata
        return if (userPreferences.refreshToken.isNotEmpty()) {
            TokenMetadata(
                expiresAt = JWT(userPreferences.refreshToken).expiresAt,
            )
        } else {
            null
        }
    }

    /**
     * Save [accessToken] and [refreshToken] tokens into the user preferences.
     */
    private fun saveTokens(accessToken: String?, refreshToken: String?) {
        // orEmpty stores a null token as an empty string, which the metadata getters treat as no
        // token.
        userPreferences.accessToken = accessToken.orEmpty()
        userPreferences.refreshToken = refreshToken.orEmpty()
    }
}
