/*
 * Enumerates two subscription tiers plus UNKNOWN, which the annotation names as the fallback for
 * unrecognized JSON values.
 */
package com.velvomex.client.checking.model.onboarding

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class SubscriptionTier {
    @Json(name = "BASIC_THREE") BASIC_THREE,
    @Json(name = "PREMIUM_NINE") PREMIUM_NINE,
    @Json(name = "UNKNOWN") UNKNOWN
}
