/*
 * JSON model wrapping a single required PlatformTier under the "platform_tier" key.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPlatformTier(
  @Json(name = "platform_tier") public val platformTier: PlatformTier
)
