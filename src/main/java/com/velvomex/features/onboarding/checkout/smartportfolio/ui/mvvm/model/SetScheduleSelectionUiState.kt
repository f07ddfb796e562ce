package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Each ConsumableEvent is meant to be handled once by the screen; null means nothing is pending.
 * Amount, frequency and toolbar are always required.
 */
data class SetScheduleSelectionUiState(
    val amount: Money,
    val frequency: SetScheduleFrequency,
    val navigationButtonGroup: ButtonGroupNavigationModel? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<SetScheduleBottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val sprigEvent: ConsumableEvent<Int>? = null,
    val notificationDialog: ConsumableEvent<DialogViewModel>? = null,
    val setScheduleSelectionComplete: ConsumableEvent<Unit>? = null
)
