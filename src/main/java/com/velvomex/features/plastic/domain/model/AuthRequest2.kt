/*
 * Combines card and billing data with two flags for an authorization, and toString labels it
 * AuthRequest.
 */
package com.velvomex.features.plastic.domain.model

data class AuthRequest2 (
    val authInfo: AuthInfo2,
    val creditCardsAllowed: Boolean,
    val ignoreRestrictions: Boolean
        ) {
    override fun toString(): String =
        "AuthRequest(authInfo=$authInfo, creditCardsAllowed=$creditCardsAllowed, ignoreRestrictions=$ignoreRestrictions)"
}
