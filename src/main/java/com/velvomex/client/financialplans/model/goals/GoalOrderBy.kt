/*
 * Sort keys with their wire names; FallbackEnum names UNSPECIFIED as the constant used for
 * unrecognised values.
 */
package com.velvomex.client.financialplans.model.goals

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNSPECIFIED")
enum class GoalOrderBy {
    @Json(name = "GOAL_ORDER_BY_GOAL_STATUS")
    STATUS,

    @Json(name = "GOAL_ORDER_BY_TARGET_DATE")
    TARGET_DATE,

    @Json(name = "GOAL_ORDER_BY_UNSPECIFIED")
    UNSPECIFIED,
}
