/*
 * Carries the plan id a user requests, as one JSON field.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlatformPlanRequest(
    val planId: PlanId
)
