/*
 * Request body pairing the card and billing details, sent under "funding_source", with two flags
 * named "credit_cards_allowed" and "ignore_restrictions".
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequest(
    @Json(name = "funding_source")
    val authInfo: AuthInfo,
    @Json(name = "credit_cards_allowed")
    val creditCardsAllowed: Boolean,
    @Json(name = "ignore_restrictions")
    val ignoreRestrictions: Boolean
)
