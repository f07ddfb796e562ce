/*
 * Holds the state for the success screen shown after a schedule is set. It carries progress,
 * alert, cell and snackbar models, navigation events and a completion event. It also carries the
 * text needed to describe the result: frequency description, account title and next execution
 * date.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDate

/**
 * frequencyDescription, accountTitle, toolbarModel and nextExecutionDate have no defaults and must
 * be passed, though nextExecutionDate may be null. All other fields default to null or false.
 */
data class SetAutoInvestSuccessUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val cellModels: SuccessCellListModel? = null,
    val showSnackBar: ConsumableEvent<com.velvomex.snackbar.model.SnackbarViewModel>? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToManageAutoInvest: ConsumableEvent<Any?>? = null,
    val showResumeSetScheduleBottomSheet: Boolean = false,
    val frequencyDescription: String,
    val accountTitle: String,
    val nextExecutionDate: LocalDate?,
    val onSuccessComplete: ConsumableEvent<Unit>? = null
)
