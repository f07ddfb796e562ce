/*
 * Wraps ReferralManagementData, which arrives in the JSON under the key referralsManagementView.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralManagementResponse(
    @Json(name = "referralsManagementView")
    val managementData: ReferralManagementData,
)
