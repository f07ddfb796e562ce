/*
 * Wraps a single BillingSummary under the JSON key "billing_summary".
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingSummaryResponse(
  @Json(name = "billing_summary")
  public val billingSummary: BillingSummary,
)
