/*
 * Screen state: disclosure-sheet visibility and an optional pending web-view navigation event,
 * defaulting to hidden and none.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.model.WebViewModel

data class BankBenefitsUiState(
    val isDisclosureSheetVisible: Boolean = false,
    val navigateWebView: ConsumableEvent<WebViewModel>? = null
)
