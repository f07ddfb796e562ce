/*
 * Request naming the wanted platform tier type, sent under the JSON key tier_type.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlatformTierRequest(
    @Json(name = "tier_type") val platformTierType: PlatformTierType
)
