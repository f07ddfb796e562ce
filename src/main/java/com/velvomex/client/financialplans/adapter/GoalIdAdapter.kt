/*
 * Moshi adapter that wraps a decoded UUID into a GoalId and serialises a GoalId back to its plain
 * UUID string.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.financialplans.model.goals.GoalId
import java.util.UUID

internal class GoalIdAdapter {
    @FromJson
    fun fromJson(id: UUID): GoalId {
        return GoalId(id)
    }

    @ToJson
    fun toJson(value: GoalId): String {
        return value.uuid.toString()
    }
}
