/*
 * Response wrapping a UserPlatformTier object found under the JSON key user_platform_tier.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlatformTiersResponse(
    @Json(name = "user_platform_tier") val userPlatformTier: UserPlatformTier
)
