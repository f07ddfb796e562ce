/*
 * Holds one immutable snapshot of the combined address onboarding screen, mixing lasting state
 * (button enablement, per-field error texts, list cells) with one-shot signals wrapped in
 * ConsumableEvent, where null means no signal. Because it is a data class, a new state is usually
 * made with copy(), changing only the fields an update touches, and equality compares every field,
 * cellModels included.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * toolbarModel and useSingleCta have no defaults, so every construction must supply them; every
 * other field starts null, false or empty, which gives a state with no pending signals, no errors
 * and the primary button disabled.
 */
data class OnboardingCombinedAddressUiState(
    val buttonGroupNavigationModel: ButtonGroupNavigationModel? = null,
    val enablePrimaryButton: Boolean = false,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onboardingCombinedAddressComplete: ConsumableEvent<Unit>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val clearStateFieldFocus: ConsumableEvent<Unit>? = null,
    val zipFieldFocus: ConsumableEvent<Unit>? = null,
    val addressFieldFocus: ConsumableEvent<Unit>? = null,
    val dismissDialog: ConsumableEvent<Unit>? = null,
    val scrollStreetFieldToTop: ConsumableEvent<Unit>? = null,
    val scrollUnitFieldToTop: ConsumableEvent<Unit>? = null,
    val scrollCityFieldToTop: ConsumableEvent<Unit>? = null,
    val scrollZipCodeFieldToTop: ConsumableEvent<Unit>? = null,
    val arrayPickerModel: ConsumableEvent<ArrayPickerModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val streetError: String? = null,
    val cityError: String? = null,
    val stateError: String? = null,
    val zipError: String? = null,
    val clearZipCodeError: ConsumableEvent<Unit>? = null,
    val showPrediction: ConsumableEvent<Unit>? = null,
    val notificationDialogModel: ConsumableEvent<NotificationDialogModel>? = null,
    val contactSupportClicked: ConsumableEvent<Unit>? = null,
    val cellModels : List<Cell<*>> = emptyList(),
    val showStreetTextCaption: ConsumableEvent<Unit>? = null,
    val inputFieldUpdate: ConsumableEvent<InputFieldUpdate>? = null,
    val useSingleCta: Boolean,
) {
    // Every part defaults to null, so a sender names only the address parts it sets and leaves the
    // rest null.
    data class InputFieldUpdate(
        val street: String? = null,
        val apartment: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zip: String? = null,
    )
}
