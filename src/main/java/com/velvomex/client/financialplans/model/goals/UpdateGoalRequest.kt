/*
 * Four required fields, userId, name, type and target, which UpdateGoalRequestJsonAdapter
 * serialises in that order.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.UserId

@JsonClass(generateAdapter = true)
public data class UpdateGoalRequest(
    public val userId: UserId,
    public val name: String,
    public val type: GoalType,
    public val target: GoalTarget,
)
