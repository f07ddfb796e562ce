package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingFrequency

/**
 * Request body carrying the billing frequency of a user platform plan.
 */
@JsonClass(generateAdapter = true)
data class UserPlatformPlanUpdateRequest(
    val billingFrequency: BillingFrequency,
)
