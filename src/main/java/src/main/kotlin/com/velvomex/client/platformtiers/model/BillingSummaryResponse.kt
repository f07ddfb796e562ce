package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wrapper holds a single required billing_summary object.
 */
@JsonClass(generateAdapter = true)
data class BillingSummaryResponse(
    @Json(name = "billing_summary") val billingSummary: BillingSummary,
)
