/*
 * UI state for the bank value proposition screen; toolbarStyle has no default and must always be
 * supplied, while every other field starts null or false.
 */
package com.velvomex.features.checking.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Alerts, clicks, navigation, web views and reloads are each wrapped in ConsumableEvent, while
 * progress, sheet visibility and viewData are plain values.
 */
data class BankValuePropUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarStyle: ToolbarNavigationIconStyle,
    val isDisclosureSheetVisible: Boolean = false,
    val manualFundClick: ConsumableEvent<Unit>? = null,
    val navigateBankBenefits: ConsumableEvent<Unit>? = null,
    val showWebView: ConsumableEvent<WebViewModel>? = null,
    val reloadBankHome: ConsumableEvent<Unit>? = null,
    val viewData: BankValuePropViewData? = null,
)
