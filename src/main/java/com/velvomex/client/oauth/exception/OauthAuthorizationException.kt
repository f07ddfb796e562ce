/*
 * IOException for OAuth failures, keeping the message and optional cause.
 */
package com.velvomex.client.oauth.exception

import java.io.IOException

class OauthAuthorizationException(
    override val message: String?,
    private val throwable: Throwable? = null,
) : IOException(message, throwable)
