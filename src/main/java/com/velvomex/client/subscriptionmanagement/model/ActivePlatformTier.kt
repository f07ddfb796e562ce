/*
 * Holds one tier entry with a required id and platform tier, and an optional active flag.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActivePlatformTier(
  public val id: ActiveTierId,
  public val active: Boolean?,
  @Json(name="platform_tier") public val platformTier: PlatformTier
)
