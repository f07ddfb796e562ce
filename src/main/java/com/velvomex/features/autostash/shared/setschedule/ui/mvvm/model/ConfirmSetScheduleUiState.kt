/*
 * Holds everything the confirm-schedule screen renders as one immutable value. It has display text
 * for ticket, total and source, optional skip and edit actions, a footer cell, the toolbar and the
 * navigation buttons. Changes are made by copying the value with new fields.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.ui.core.viewmodel.Cta2

data class ConfirmSetScheduleUiState(
    val ticket: String,
    val total: String,
    val source: String,
    val isNavigationButtonVisible: Boolean,
    val skipCta: Cta2?,
    val editCta: Cta2?,
    val footerDisclosureCell: Cell<*>,
    val progressModel: ProgressViewModel? = null,
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val toolbarModel: AppBarModel,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val confirmSetScheduleComplete: ConsumableEvent<ConfirmStatus>? = null
)
