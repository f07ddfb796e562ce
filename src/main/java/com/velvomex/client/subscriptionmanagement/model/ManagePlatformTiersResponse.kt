/*
 * Holds a required list of platform tiers with optional footnotes and disclosure text, read from
 * the JSON keys tiers, footnotes and disclosure_text.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagePlatformTiersResponse(
  @Json(name = "tiers")
  val platformTiers: List<PlatformTier>,
  @Json(name = "footnotes")
  val footNotes: FootNotes?,
  @Json(name = "disclosure_text")
  val disclosure: String?
)
