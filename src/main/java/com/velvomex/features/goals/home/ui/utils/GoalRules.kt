package com.velvomex.features.goals.home.ui.utils

import com.velvomex.features.goals.shared.model.goals.goal.Goal2
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.features.goals.shared.model.goals.goal.GoalType

object GoalRules {

    /**
     * Allows another custom goal only while fewer than 10 are ACTIVE; completed and deleted custom
     * goals don't count toward the limit.
     */
    fun isUnderCustomGoalLimit(goals: List<Goal2>) =
        goals.count { it.type == GoalType.CUSTOM && it.status == GoalStatus.ACTIVE } < 10

    // Only ACTIVE Emergency Stash goals count; completed and deleted ones are ignored
    fun hasNoActiveEmergencyStash(goals: List<Goal2>) =
        goals.count { it.type == GoalType.EMERGENCY_STASH && it.status == GoalStatus.ACTIVE } < 1

}
