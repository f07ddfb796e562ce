/*
 * Goal lifecycle states; UNKNOWN, the FallbackEnum fallback, has no @Json, so Moshi writes it
 * under its constant name.
 */
package com.velvomex.client.financialplans.model.goals

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class GoalStatus {
    @Json(name = "GOAL_STATUS_ACTIVE")
    ACTIVE,

    @Json(name = "GOAL_STATUS_COMPLETED_BY_USER")
    COMPLETED_BY_USER,

    @Json(name = "GOAL_STATUS_DELETED_BY_USER")
    DELETED_BY_USER,

    UNKNOWN,
}
