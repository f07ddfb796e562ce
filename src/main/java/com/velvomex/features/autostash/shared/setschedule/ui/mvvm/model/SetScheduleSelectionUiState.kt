/*
 * Holds the state of a screen for choosing a schedule amount and frequency, with one-off actions
 * carried as ConsumableEvent fields that default to null.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Only amount, frequency and toolbarModel lack defaults, so every construction must supply them.
 * notificationDialog is star-projected and so takes an event with any payload type.
 */
data class SetScheduleSelectionUiState(
    val amount: Money2,
    val frequency: SetScheduleFrequency,
    val navigationButtonGroup: ButtonGroupNavigationModel? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val sprigEvent: ConsumableEvent<SprigEvent>? = null,
    val notificationDialog: ConsumableEvent<*>? = null,
    val setScheduleSelectionComplete: ConsumableEvent<SetScheduleSelectionState>? = null,
)
