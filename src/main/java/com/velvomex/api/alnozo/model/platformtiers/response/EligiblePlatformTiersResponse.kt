/*
 * Wraps an EligiblePlatformTiers value under the JSON key "eligible_platform_tiers".
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers

@JsonClass(generateAdapter = true)
public data class EligiblePlatformTiersResponse(
  @Json(name = "eligible_platform_tiers")
  public val eligiblePlatformTiers: EligiblePlatformTiers,
)
