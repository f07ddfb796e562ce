/*
 * Holds the state of a screen in the brokerage reopening flow where the user picks a plan. The
 * ConsumableEvent properties carry actions such as showing or dismissing a bottom sheet, alerts
 * and navigation. The plain properties hold content such as disclosure text, footnotes, buttons
 * and the plan pager.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * Every property defaults to null, so copy() can change a single property and keep the rest
 * unchanged.
 */
data class BrokerageReOpenPickPlanUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val bottomSheetModel: ConsumableEvent<*>? = null,
    val dismissBottomSheet: ConsumableEvent<Boolean>? = null,
    val navigateBack: ConsumableEvent<Boolean>? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val primaryButton: Cta2? = null,
    val stockBackDisclosure: CharSequence? = null,
    val footNotes: CharSequence? = null,
    val navigateToWebView: ConsumableEvent<String>? = null,
    val navigateToCallSupport: ConsumableEvent<Unit>? = null,
    val pagerModel: PagerModel? = null,
    val onPlanSelectionComplete: ConsumableEvent<Boolean>? = null
)
