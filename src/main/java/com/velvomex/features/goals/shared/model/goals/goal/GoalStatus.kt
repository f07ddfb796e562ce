/*
 * Lifecycle states of a goal; GoalRules counts only ACTIVE goals.
 */
package com.velvomex.features.goals.shared.model.goals.goal

enum class GoalStatus{
    ACTIVE, COMPLETED_BY_USER, DELETED_BY_USER
}
