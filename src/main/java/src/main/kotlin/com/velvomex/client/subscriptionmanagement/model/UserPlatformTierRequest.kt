/*
 * Request body whose one required field travels under the JSON key tier_type.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPlatformTierRequest(
  @Json(name = "tier_type")
  val platformTierType: PlatformTierType,
)
