/*
 * Immutable screen state; one-shot actions are nullable ConsumableEvent fields, null meaning none
 * pending.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.internal.models.Money2
import com.velvomex.toolbar.AppBarModel

/**
 * Only toolbar, initial amount, amounts and frequency options need values; events start null,
 * tooltip hidden.
 */
data class SetScheduleSelfManagedUiState(
    val toolbarModel: AppBarModel,
    val initialAmount: Money2,
    val amounts: List<Float>,
    val frequencyOptions: List<FrequencyOption>,
    val setScheduleSelectionComplete: ConsumableEvent<SetScheduleSelfManagedData>? = null,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showLearnMoreToolTip: Boolean = false
)
