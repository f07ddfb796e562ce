package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ReferralErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ReferralErrors(
    val errors: List<ReferralError>,
)
