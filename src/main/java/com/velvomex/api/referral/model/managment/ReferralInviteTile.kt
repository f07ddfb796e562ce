/*
 * Invite tile text, with Moshi mapping the JSON key "cta" to ctaText.
 */
package com.velvomex.api.referral.model.managment

import com.squareup.moshi.Json

data class ReferralInviteTile(
    val title: String,
    val subtitle: String,
    @Json(name = "cta") val ctaText: String
)
