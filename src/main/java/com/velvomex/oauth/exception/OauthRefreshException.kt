package com.velvomex.oauth.exception

/**
 * Represents the case where refreshing the token fails.
 */
class OauthRefreshException(
    override var message: String? = null
) : Exception()
