/*
 * Tells the goal flow whether it creates a goal, with the goal type switches, or edits a given
 * goal.
 */
package com.velvomex.features.goals.createeditgoal

import android.os.Parcelable
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import kotlinx.parcelize.Parcelize

sealed class CreateEditGoalVariant : Parcelable {
    @Parcelize
    data class CreateVariant(
        val isEmergencyStashGoalTypeEnabled: Boolean,
        val isCustomGoalTypeEnabled: Boolean,
    ) : CreateEditGoalVariant()

    @Parcelize
    data class EditVariant(val goal: GoalDetails) : CreateEditGoalVariant()
}
