package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.UserId

/**
 * A model representing the request body to update [Goal] status
 */
@JsonClass(generateAdapter = true)
data class UpdateGoalStatusRequest(
    val userId: UserId,
    val status: GoalStatus
)
