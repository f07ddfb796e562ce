/*
 * Goal categories; UNKNOWN is the FallbackEnum fallback and, having no @Json, is written under its
 * own name.
 */
package com.velvomex.client.financialplans.model.goals

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class GoalType {
    @Json(name = "GOAL_TYPE_EMERGENCY_STASH")
    EMERGENCY_STASH,

    @Json(name = "GOAL_TYPE_CUSTOM")
    CUSTOM,

    UNKNOWN,
}
