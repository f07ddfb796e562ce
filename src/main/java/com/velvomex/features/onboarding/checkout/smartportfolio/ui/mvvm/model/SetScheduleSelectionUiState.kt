/*
 * Immutable state for choosing a schedule amount and frequency. One-time actions are wrapped in
 * ConsumableEvent so each is handled once, and null means nothing is pending. These actions are
 * going back, showing or dismissing a bottom sheet, a SprigEvent, a notification dialog, and
 * finishing with the chosen SetScheduleState.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

data class SetScheduleSelectionUiState(
    val amount: Money,
    val frequency: SetScheduleFrequency,
    val navigationButtonGroup: ButtonGroupNavigationModel? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val sprigEvent: ConsumableEvent<SprigEvent>? = null,
    val notificationDialog: ConsumableEvent<NotificationDialogModel>? = null,
    val setScheduleSelectionComplete: ConsumableEvent<SetScheduleState>? = null
)
