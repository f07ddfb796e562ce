/*
 * Goal categories; GoalRules counts ACTIVE goals of each type separately.
 */
package com.velvomex.features.goals.shared.model.goals.goal

enum class GoalType {
    EMERGENCY_STASH, CUSTOM
}
