/*
 * Unwraps the home payload, which arrives under the referralsHomeView key.
 */
package com.velvomex.api.referral.model

import com.squareup.moshi.Json

data class ReferralHomeResponse(
    @Json(name = "referralsHomeView") val homeData: ReferralHomeData
)
