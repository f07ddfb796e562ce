package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ReferralInviteTileJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ReferralInviteTile(
    val title: String,
    val subtitle: String,
    @Json(name = "cta") val ctaText: String,
)
