/*
 * Top-level response; both the active tier and the footnotes may be absent from the JSON.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActivePlatformTiersResponse(
  @Json(name="active_platform_tier") public val activePlatformTier: ActivePlatformTier?,
  @Json(name="footnotes") public val footNotes: FootNotes?
)
