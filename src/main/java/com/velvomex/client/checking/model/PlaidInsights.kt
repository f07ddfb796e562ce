/*
 * Carries the insight header and body, the opt-in and opt-out descriptions and the current
 * agreement status, all required.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidInsights(
    val agreementStatus: AgreementStatus,
    val body: String,
    val header: String,
    val optInDescription: String,
    val optOutDescription: String
)
