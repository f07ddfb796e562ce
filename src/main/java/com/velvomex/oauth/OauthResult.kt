/*
 * Outcomes of the browser authorization step, as produced by ResultContract: an AppAuth response,
 * an AppAuth exception, or one of three failure markers.
 */
package com.velvomex.oauth

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

sealed interface OauthResult {
    object Cancelled : OauthResult
    data class Failure(val exception: AuthorizationException) : OauthResult
    object MissingResponse : OauthResult
    object MissingData : OauthResult
    data class Success(val authorizationResponse: AuthorizationResponse) : OauthResult
}
