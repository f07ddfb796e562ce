/*
 * Enumerates goal lifecycle states: active, or completed or deleted by the user.
 */
package com.velvomex.features.financialplans.shared.model.goals.goal

enum class GoalStatus {
    ACTIVE,
    COMPLETED_BY_USER,
    DELETED_BY_USER,
}
