/*
 * Unwraps the management payload, which arrives under the referralsManagementView key.
 */
package com.velvomex.api.referral.model

import com.squareup.moshi.Json

data class ReferralManagementResponse(
    @Json(name = "referralsManagementView") val managementData: ReferralManagementData
)
