package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/**
 * User update billing request.
 */

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodRequest(
    val billingPeriod: RequestBillingPeriod
)
