package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; GoalsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class GoalsResponse(
    val goals: List<Goal>,
)
