package com.velvomex.features.goals.createeditgoal

import android.os.Parcelable
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails
import kotlinx.parcelize.Parcelize

sealed class CreateEditGoalVariant : Parcelable {
    @Parcelize
    data class Create(
        val isEmergencyStashGoalTypeEnabled: Boolean,
        val isCustomGoalTypeEnabled: Boolean,
    ) : CreateEditGoalVariant()

    @Parcelize
    data class Edit(val initialValue: GoalDetails) : CreateEditGoalVariant()
}
