package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2

/**
 * Two-way wrapper; the uuid is carried over unchanged, so round-trips preserve it.
 */
class GoalIdMapper {
    fun toDomain(clientModel: GoalId): GoalId2 {
        return GoalId2(clientModel.uuid)
    }
    fun toClient(domainModel: GoalId2): GoalId {
        return GoalId(domainModel.uuid)
    }
}
