/*
 * Turns the extra parameters of an AppAuth authorization response into an OauthError.
 * mapToOauthError reads four entries from additionalParameters through getParameter and fills in
 * the description, error type, retry flag and retry delay. Each falls back to a default when its
 * entry is absent.
 */
package com.velvomex.oauth.integration.error.mapper

import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthErrorType
import net.openid.appauth.AuthorizationResponse

class ErrorMapper {

    private fun parseErrorDescription(authResponse: AuthorizationResponse) =
        getParameter(authResponse, "error_description") ?: "Server Error"

    private fun parseErrorType(authResponse: AuthorizationResponse): OauthErrorType {
        val error = getParameter(authResponse, "error")
        // Only the exact value "server_error" selects HodorServerError. A missing error parameter
        // is null, compares false here and gives UnknownError.
        return if (error.equals("server_error")) {
            OauthErrorType.HodorServerError
        } else {
            OauthErrorType.UnknownError
        }
    }

    private fun getParameter(authResponse: AuthorizationResponse, name: String?) =
        authResponse.additionalParameters[name] as String?

    private fun parseRetry(authResponse: AuthorizationResponse) =
        getParameter(authResponse, "retry") == "true"

    /**
     * An absent retry_after gives 0, while "30" gives 30.
     */
    private fun parseRetryAfter(authResponse: AuthorizationResponse) =
        getParameter(authResponse, "retry_after")?.toInt() ?: 0

    fun mapToOauthError(authResponse: AuthorizationResponse) = OauthError(
        parseErrorDescription(authResponse),
        parseErrorType(authResponse),
        parseRetry(authResponse),
        parseRetryAfter(authResponse)
    )

    companion object
}
