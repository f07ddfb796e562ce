package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.PlanId

/**
 * Request body carrying a user platform plan id.
 */
@JsonClass(generateAdapter = true)
data class UserPlatformPlanRequest(
    val planId: PlanId,
)
