package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; GoalResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class GoalResponse(
    val goal: GoalDetails,
)
