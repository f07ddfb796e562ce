/*
 * Enumerates goal-name input errors; NameAlreadyExists is its only value.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model

internal enum class GoalNameInputErrorState {
    NameAlreadyExists,
}
