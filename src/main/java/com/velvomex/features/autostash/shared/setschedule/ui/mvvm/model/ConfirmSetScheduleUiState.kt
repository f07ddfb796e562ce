package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * Text fields hold display-ready strings. The ConsumableEvent fields default to null, which means
 * no one-shot action is pending.
 */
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
    val alertModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<*>? = null,
    val bottomSheetModel: ConsumableEvent<*>? = null,
    val dismissBottomSheet: ConsumableEvent<*>? = null,
    val confirmSetScheduleComplete: ConsumableEvent<*>? = null
)
