package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.client.financialplans.model.goals.GoalType as ClientGoalType

class GoalTypeMapper {
    fun toDomain(clientModel: ClientGoalType): GoalType? {
        return when (clientModel) {
            ClientGoalType.EMERGENCY_STASH -> GoalType.EMERGENCY_STASH
            ClientGoalType.CUSTOM -> GoalType.CUSTOM
            ClientGoalType.UNKNOWN -> null
        }
    }

    /**
     * No null case is needed here, since the domain enum has only the two values listed.
     */
    fun toClient(domainModel: GoalType): ClientGoalType {
        return when (domainModel) {
            GoalType.EMERGENCY_STASH -> ClientGoalType.EMERGENCY_STASH
            GoalType.CUSTOM -> ClientGoalType.CUSTOM
        }
    }
}
