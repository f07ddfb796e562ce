package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.client.financialplans.model.goals.GoalStatus as ClientGoalStatus

class GoalStatusMapper {
    /**
     * UNKNOWN has no domain counterpart and yields null.
     */
    fun toDomain(clientModel: ClientGoalStatus): GoalStatus? {
        return when (clientModel) {
            ClientGoalStatus.UNKNOWN -> null
            ClientGoalStatus.ACTIVE -> GoalStatus.ACTIVE
            ClientGoalStatus.COMPLETED_BY_USER -> GoalStatus.COMPLETED_BY_USER
            ClientGoalStatus.DELETED_BY_USER -> GoalStatus.DELETED_BY_USER
        }
    }

    /**
     * Total mapping: the domain enum has no UNKNOWN, so every status can be sent back.
     */
    fun toClient(domainModel: GoalStatus): ClientGoalStatus {
        return when (domainModel) {
            GoalStatus.ACTIVE -> ClientGoalStatus.ACTIVE
            GoalStatus.COMPLETED_BY_USER -> ClientGoalStatus.COMPLETED_BY_USER
            GoalStatus.DELETED_BY_USER -> ClientGoalStatus.DELETED_BY_USER
        }
    }
}
