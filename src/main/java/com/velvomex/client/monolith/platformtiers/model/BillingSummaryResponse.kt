/*
 * Wraps a single BillingSummary under the JSON key billing_summary.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingSummaryResponse(
    @Json(name = "billing_summary")
    val billingSummary: BillingSummary,
)
