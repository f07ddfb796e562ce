/*
 * Short or long goal horizon; unrecognised values fall to UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.financialplans.model.goals

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class GoalTerm {
    @Json(name = "GOAL_TERM_SHORT")
    SHORT,

    @Json(name = "GOAL_TERM_LONG")
    LONG,

    UNKNOWN,
}
