/*
 * Response wrapping the updated billing period, read from the JSON key billing_period.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodsResponse(
    @Json(name = "billing_period") val billingPeriod: BillingPeriod
)
