/*
 * State for editing a card together with its billing address. Disclosure text, toolbar and
 * navigation buttons are required. Cells default to empty, and progress is optional. Every one-off
 * action, such as alerts, the picker, back navigation, the web view and completion, is an optional
 * ConsumableEvent.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

data class EditCardWithBillingAddressUiState(
    val disclosure: CharSequence,
    val toolbarModel: AppBarModel,
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val cells: List<Any> = emptyList(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val arrayPickerModel: ConsumableEvent<ArrayPickerModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val editCardWithBillingAddressComplete: ConsumableEvent<Unit>? = null,
)
