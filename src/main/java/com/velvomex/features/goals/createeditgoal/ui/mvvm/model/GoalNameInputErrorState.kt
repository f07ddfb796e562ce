/*
 * Lists the errors a goal name input can show.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

enum class GoalNameInputErrorState {
    NameAlreadyExists
}
