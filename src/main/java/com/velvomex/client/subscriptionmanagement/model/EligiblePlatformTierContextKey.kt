package com.velvomex.client.subscriptionmanagement.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Why eligible tiers are asked for, sent as the "context" query value. Any unmapped JSON string
 * decodes to UNKNOWN instead of failing.
 */
@FallbackEnum(name = "UNKNOWN")
enum class EligiblePlatformTierContextKey {

    @Json(name = "reactivation")
    REACTIVATION,

    UNKNOWN,
}
