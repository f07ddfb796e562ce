/*
 * Compares the refresh token's expiry with the current time in milliseconds to report whether it
 * has expired.
 */
package com.velvomex.widgets.common

import com.velvomex.base.manager.TokenManager
import java.util.Date

class WidgetOAuthTokenUtil(
    private val tokenManager: TokenManager
) {

    /**
     * Missing metadata or a missing expiry counts as expired.
     */
    suspend fun isExpired(): Boolean {
        return tokenManager.getRefreshTokenMetadata()
                ?.expiresAt
                ?.time
                ?.let { expiredTimeMilliSecond ->
                    Date().time > expiredTimeMilliSecond
                } ?: true
    }
}
