/*
 * JSON model of a user's current tier, with a required tier type and an optional tier name under
 * snake_case keys.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserActiveTier(
  @Json(name = "tier_type") public val tierType: PlatformTierType,
  @Json(name = "tier_name") public val tierName: String?
)
