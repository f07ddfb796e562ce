/*
 * Holds one required PlatformTierSteps, read from the "change_platform_tier_steps" key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TierStepsResponse(
  @Json(name = "change_platform_tier_steps")
  val platformTierSteps: PlatformTierSteps
)
