/*
 * Reads flags from an AppAuth authorization response's additional parameters. The back button
 * counts only when its parameter is exactly "true", and an error counts whenever an error key is
 * present.
 */
package com.velvomex.oauth.utils

import net.openid.appauth.AuthorizationResponse

class AuthResponseUtils {

    fun isBackButton(authResponse: AuthorizationResponse): Boolean =
        getParameter(authResponse, "back_button") == "true"

    fun hasError(authResponse: AuthorizationResponse): Boolean =
        getParameter(authResponse, "error") != null

    private fun getParameter(authResponse: AuthorizationResponse, key: String): String? {
        return authResponse.additionalParameters.get(key)
    }

    companion object
}
