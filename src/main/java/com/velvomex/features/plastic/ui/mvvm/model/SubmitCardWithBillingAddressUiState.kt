/*
 * Describes the state of a screen that submits a card together with a billing address: the
 * toolbar, navigation button group, disclosure text and cells. It also has optional progress and
 * ConsumableEvent fields for alerts, hiding the keyboard, an array picker, navigation, cell
 * refresh and completion.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

data class SubmitCardWithBillingAddressUiState(
    val toolbarModel: AppBarModel,
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val disclosure: CharSequence,
    val cells: List<com.velvomex.android.recyclerview.Cell<*>> = emptyList(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<com.velvomex.ui.core.alert.AlertModel>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val arrayPickerModel: ConsumableEvent<com.velvomex.designcomponents.dialogs.model.ArrayPickerModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<com.velvomex.router.model.WebViewModel>? = null,
    val submitPlasticWithBillingAddressComplete: ConsumableEvent<Unit>? = null
)
