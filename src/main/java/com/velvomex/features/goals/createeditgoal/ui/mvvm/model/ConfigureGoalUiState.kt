/*
 * Holds the configure-goal screen's full state. Content, dialog and bottom sheet are optional, and
 * the ConsumableEvent fields wrap one-shot actions.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Only variant, toolbar style and cancel visibility have no default, so the state can be built
 * before any content or event exists. The two completion events each carry the goal's GoalId2.
 */
internal data class ConfigureGoalUiState(
    val variant: CreateEditGoalVariant,
    val toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    val isToolbarCancelButtonVisible: Boolean,
    val contentState: ConfigureGoalContentState? = null,
    val dialogState: ConfigureGoalDialogState? = null,
    val bottomSheetState: DatePickerUiState? = null,
    val clearAmountFieldFocus: ConsumableEvent<Unit>? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val logSprigEvent: ConsumableEvent<SprigEvent>? = null,
    val toolbarCancelClicked: ConsumableEvent<Unit>? = null,
    val createGoalComplete: ConsumableEvent<GoalId2>? = null,
    val editGoalComplete: ConsumableEvent<GoalId2>? = null,
)
