/*
 * Maps the client goal term to the domain one. SHORT and LONG carry over, and UNKNOWN becomes
 * null, which the goal mappers treat as an unusable goal.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import com.velvomex.client.financialplans.model.goals.GoalTerm as ClientGoalTerm

class GoalTermMapper {
    fun toDomain(clientModel: ClientGoalTerm): GoalTerm? {
        return when (clientModel) {
            ClientGoalTerm.UNKNOWN -> null
            ClientGoalTerm.SHORT -> GoalTerm.SHORT
            ClientGoalTerm.LONG -> GoalTerm.LONG
        }
    }
}
