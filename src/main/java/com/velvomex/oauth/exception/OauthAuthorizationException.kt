package com.velvomex.oauth.exception

/**
 * Represents the case where authorization fails for some reason.
 */
class OauthAuthorizationException(
    override var message: String? = null
) : Exception()
