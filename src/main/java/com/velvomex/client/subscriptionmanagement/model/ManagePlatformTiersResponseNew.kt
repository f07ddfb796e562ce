/*
 * Has the same fields and JSON names as ManagePlatformTiersResponse: a required tiers list,
 * optional footnotes and a disclosure_text string.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagePlatformTiersResponseNew(
  @Json(name = "tiers")
  val platformTiers: List<PlatformTier>,
  @Json(name = "footnotes")
  val footNotes: FootNotes?,
  @Json(name = "disclosure_text")
  val disclosure: String?
)
