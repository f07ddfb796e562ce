/*
 * Holds the referrals home payload, which the JSON carries under referralsHomeView, as homeData.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralHomeResponseV2(
    @Json(name = "referralsHomeView")
    val homeData: ReferralHomeDataV2,
)
