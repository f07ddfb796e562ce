/*
 * Describes a saved goal by its id, name, type, status, target and term; Moshi generates its JSON
 * adapter.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Goal(
  public val id: GoalId,
  public val name: String,
  public val type: GoalType,
  public val status: GoalStatus,
  public val target: GoalTarget,
  public val term: GoalTerm,
)
