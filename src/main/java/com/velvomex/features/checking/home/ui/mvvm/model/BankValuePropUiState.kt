package com.velvomex.features.checking.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field but toolbarStyle has a default, so an initial state needs only the toolbar style;
 * null fields mean no value is set.
 */
data class BankValuePropUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val toolbarStyle: ToolbarNavigationIconStyle,
    val isDisclosureSheetVisible: Boolean = false,
    val manualFundClick: ConsumableEvent? = null,
    val navigateBankBenefits: ConsumableEvent? = null,
    val showWebView: ConsumableEvent? = null,
    val reloadBankHome: ConsumableEvent? = null,
    val viewData: BankValuePropViewData? = null,
)
