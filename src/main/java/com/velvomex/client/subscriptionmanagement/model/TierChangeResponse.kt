/*
 * Holds one required PlatformTierChange, read from the "subscription_change_details" key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TierChangeResponse(
  @Json(name = "subscription_change_details")
  val platformTierChange: PlatformTierChange
)
