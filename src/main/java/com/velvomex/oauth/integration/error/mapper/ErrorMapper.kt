package com.velvomex.oauth.integration.error.mapper

import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthErrorType
import net.openid.appauth.h

class ErrorMapper {

    private fun parseErrorDescription(authResponse: h) =
        getParameter(authResponse, "error_description") ?: "Server Error"

    private fun parseErrorType(authResponse: h): OauthErrorType {
        val error = getParameter(authResponse, "error")
        // Only the exact value "server_error" maps to HodorServerError; a missing error or any
        // other value gives UnknownError.
        return if (error.equals("server_error")) {
            OauthErrorType.HodorServerError
        } else {
            OauthErrorType.UnknownError
        }
    }

    /**
     * The cast throws if the stored value is non-null and not a String.
     */
    private fun getParameter(authResponse: h, name: String?) =
        authResponse.i[name] as String?

    private fun parseRetry(authResponse: h) =
        getParameter(authResponse, "retry") == "true"

    /**
     * A missing retry_after gives 0; a non-numeric one makes toInt throw NumberFormatException.
     */
    private fun parseRetryAfter(authResponse: h) =
        getParameter(authResponse, "retry_after")?.toInt() ?: 0

    fun mapToOauthError(authResponse: h) = OauthError(
        parseErrorDescription(authResponse),
        parseErrorType(authResponse),
        parseRetry(authResponse),
        parseRetryAfter(authResponse)
    )

    companion object
}
