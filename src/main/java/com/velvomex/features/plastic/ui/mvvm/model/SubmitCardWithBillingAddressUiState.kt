package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Like SubmitCardUiState, but with a button group instead of a skip CTA and an added array picker
 * event; events again default to null.
 */
data class SubmitCardWithBillingAddressUiState(
    val toolbarModel: AppBarModel,
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val disclosure: CharSequence,
    val cells: List<*> = emptyList<Any>(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val arrayPickerModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Int>? = null,
    val navigateToWebView: ConsumableEvent<*>? = null,
    val submitPlasticWithBillingAddressComplete: ConsumableEvent<Unit>? = null
)
