package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Updates reported by Goal Details.
 */
@Parcelize
sealed class GoalDetailsUpdate : Parcelable {
    /** The goal was updated. */
    data object GoalUpdated : GoalDetailsUpdate()
}
