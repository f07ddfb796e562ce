/*
 * Holds one platform tier, mapped to and from the JSON key platform_tier.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlatformTier(
    @Json(name = "platform_tier") val platformTier: PlatformTier
)
