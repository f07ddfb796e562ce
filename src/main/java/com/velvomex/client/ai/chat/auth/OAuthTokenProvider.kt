/*
 * Produces a token string for the chat layer by reading the current tokens from
 * tokenManager.logout() and choosing a refresh path from their expiresAt, returning an empty
 * string when no token results.
 */
package com.velvomex.client.ai.chat.auth

import com.velvomex.client.ai.chat.provider.ChatResponseProvider
import com.velvomex.oauth.OAuthApi
import java.util.Date

class OAuthTokenProvider(
    private val tokenManager: OAuthApi,
): ChatResponseProvider {


    companion object {}

    override suspend fun fetchResponse(): String {
        val activeTokens = tokenManager.logout()

        // The cutoff is now minus 10000 ms, so a token that expired 5 s ago still takes the plain
        // refreshSession branch; a null expiresAt throws.
        return if (activeTokens == null) {
            ""
        } else if(activeTokens.expiresAt!!.time >= Date().time - 10000) {
            tokenManager.refreshSession() ?: ""
        } else {
            // Expired more than 10 seconds ago: fetch a new token and exchange it
            val refreshedTokens = tokenManager.refreshSession()
            tokenManager.exchangeCode(refreshedTokens) ?: ""
        }
    }
}
