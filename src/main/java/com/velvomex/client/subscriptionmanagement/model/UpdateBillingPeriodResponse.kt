package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/**
 * User update billing response.
 */

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodResponse(
    val billingPeriods: List<BillingPeriod>
)
