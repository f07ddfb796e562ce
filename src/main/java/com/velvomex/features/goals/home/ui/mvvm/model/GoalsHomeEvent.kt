/*
 * Parcelable one-off goals home events; GoalDeleted reaches the screen through
 * GoalsHomeUiState.showToast.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GoalsHomeEvent : Parcelable {
    @Parcelize
    data object GoalDeleted : GoalsHomeEvent()
}
