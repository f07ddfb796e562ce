/*
 * Wraps ReferralHomeData, read from and written to the JSON key referralsHomeView.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralHomeResponse(
    @Json(name = "referralsHomeView") val homeData: ReferralHomeData,
)
