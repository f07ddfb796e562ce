/*
 * Request body carrying one billing period id, sent as the JSON key billing_period_id.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodsRequest(
    @Json(name = "billing_period_id") val billingPeriodId: BillingPeriodId
)
