/*
 * Carries the goal flow's variant and the first screen's toolbar navigation icon style, parcelable
 * so it can pass between screens.
 */
package com.velvomex.features.goals.createeditgoal

import android.os.Parcelable
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateEditGoalFlowConfiguration(
    val variant: CreateEditGoalVariant,
    val firstScreenToolbarNavigationIconStyle: ToolbarNavigationIconStyle,
) : Parcelable
