/*
 * Wraps EligiblePlatformTiers under the JSON key eligible_platform_tiers; the property is required
 * and non-null.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligiblePlatformTiersResponse(
    @Json(name = "eligible_platform_tiers")
    val eligiblePlatformTiers: EligiblePlatformTiers
)
