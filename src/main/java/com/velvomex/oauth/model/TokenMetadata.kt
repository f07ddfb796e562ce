/*
 * Holds a token's expiry time, which may be null.
 */
package com.velvomex.oauth.model

import java.util.Date

data class TokenMetadata(
    val expiresAt: Date?
)
