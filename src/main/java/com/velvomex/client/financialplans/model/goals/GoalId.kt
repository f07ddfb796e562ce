package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlin.collections.emptySet

/** Wire model; GoalIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class GoalId(
    val uuid: UUID,
)
