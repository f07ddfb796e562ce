/*
 * Request body carrying a single billing period id, sent in JSON under the key
 * "billing_period_id".
 */
package com.velvomex.api.alnozo.model.platformtiers.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodsRequest(@Json(name = "billing_period_id") val billingPeriodId: BillingPeriodId)
