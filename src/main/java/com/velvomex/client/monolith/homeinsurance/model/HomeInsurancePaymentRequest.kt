/*
 * Carries a payment request: a card token, the chosen quote and whether the terms were approved.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsurancePaymentRequest(
    @Json(name = "card_token_id") val cardTokenId: String,
    @Json(name = "quote_id") val quoteId: String,
    @Json(name = "tos_approved") val tosApproved: Boolean
)
