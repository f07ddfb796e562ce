/*
 * Holds the user, name, type and target sent to create a goal; Moshi generates its JSON adapter.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.UserId

@JsonClass(generateAdapter = true)
public data class CreateGoalRequest(val userId: UserId, val name: String, val type: GoalType, val target: GoalTarget)
