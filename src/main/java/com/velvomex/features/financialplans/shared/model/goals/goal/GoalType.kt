/*
 * Enumerates the two goal types, an emergency stash or a custom goal.
 */
package com.velvomex.features.financialplans.shared.model.goals.goal

enum class GoalType {
    EMERGENCY_STASH,
    CUSTOM
}
