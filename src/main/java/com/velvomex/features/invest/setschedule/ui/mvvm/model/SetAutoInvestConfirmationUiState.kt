/*
 * Holds the immutable screen state for confirming an auto-invest schedule. Progress, confirmation
 * content and toolbar are plain fields. Alerts, bottom sheets, web views, cell refreshes, back
 * navigation and the final SetScheduleResult are wrapped in ConsumableEvent. ConfirmationData
 * groups the values being confirmed: source, amount, fee, existing schedule, chosen frequency,
 * next execution date and an enabled flag.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.coremodels.model.Money
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDate

/**
 * Every field except toolbarModel defaults to null, so a state can be built from the toolbar alone
 * and filled in later with copy.
 */
data class SetAutoInvestConfirmationUiState(
    val progressModel: ProgressViewModel? = null,
    val data: ConfirmationData? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val onBottomSheetClose: ConsumableEvent<Unit>? = null,
    val toolbarModel: AppBarModel,
    val notifyCellsChanged: ConsumableEvent<Any?>? = null,
    val webViewModel: ConsumableEvent<WebViewModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onConfirmationComplete: ConsumableEvent<SetScheduleResult>? = null
) {
    /**
     * Within this group, only fee and setSchedule may be null. The amount is a plain Float, while
     * the fee uses Money.
     */
    data class ConfirmationData(
        val source: TransactionSource,
        val amount: Float,
        val fee: Money?,
        val setSchedule: SetSchedule2?,
        val selectedFrequency: SetScheduleFrequency,
        val selectedNextExecutionDate: LocalDate,
        val setScheduleEnabled: Boolean
    )
}
