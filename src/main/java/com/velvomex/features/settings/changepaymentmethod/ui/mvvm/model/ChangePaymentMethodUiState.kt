/*
 * Aggregates what the change-payment-method screen renders: nested screen and bottom-sheet states,
 * a progress model, and ConsumableEvent-wrapped alerts, navigations and toasts. Every field
 * defaults to null, so ChangePaymentMethodUiState() is an empty starting state.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class ChangePaymentMethodUiState(
    val screenState: ChangePaymentMethodScreenState? = null,
    val changePaymentMethodBottomSheetState: ChangePaymentMethodBottomSheetState? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val goalDetailsComplete: ConsumableEvent<Unit>? = null,
    val navigateToAddPlasticPayment: ConsumableEvent<Boolean>? = null,
    val navigateToAddBankLinkPayment: ConsumableEvent<Unit>? = null,
    val navigateToVerifyMicroDeposits: ConsumableEvent<Unit>? = null,
    val showToast: ConsumableEvent<PpmEvent>? = null,
)
