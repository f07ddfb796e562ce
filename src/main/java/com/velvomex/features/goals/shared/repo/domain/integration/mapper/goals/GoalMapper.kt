/*
 * Builds the summary domain Goal2 from a client Goal using the shared id, status, target, term and
 * type mappers, without the extra fields GoalDetailsMapper adds.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.Goal
import com.velvomex.features.goals.shared.model.goals.goal.Goal2

class GoalMapper(
    private val goalIdMapper: GoalIdMapper,
    private val goalStatusMapper: GoalStatusMapper,
    private val goalTargetMapper: GoalTargetMapper,
    private val goalTermMapper: GoalTermMapper,
    private val goalTypeMapper: GoalTypeMapper,
) {
    fun toDomain(clientModel: Goal): Goal2? {
        // Status, term and type are checked first, and each returns null when the client sends
        // UNKNOWN, so no partial Goal2 is built.
        val status = goalStatusMapper.toDomain(clientModel.status) ?: return null
        val term = goalTermMapper.toDomain(clientModel.term) ?: return null
        val type = goalTypeMapper.toDomain(clientModel.type) ?: return null
        val id = goalIdMapper.toDomain(clientModel.id)
        val name = clientModel.name
        val target = goalTargetMapper.toDomain(clientModel.target)

        return Goal2(
            id = id,
            name = name,
            type = type,
            status = status,
            target = target,
            term = term,
        )
    }
}
