/*
 * Amount and date a goal aims for; GoalTargetJsonAdapter requires both when reading.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.Money
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class GoalTarget(
    public val amount: Money,
    public val date: ZonedDateTime,
)
