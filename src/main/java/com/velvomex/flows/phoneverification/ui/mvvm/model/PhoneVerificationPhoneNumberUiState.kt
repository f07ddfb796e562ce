/*
 * Pairs PhoneNumberScreenState with an optional progress indicator and one-shot ConsumableEvent
 * effects. These are alerts, going back, hiding the keyboard, opening a web view, moving to code
 * confirmation and finishing the flow. Each is null when no effect is pending.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class PhoneVerificationPhoneNumberUiState(
    val screenState: PhoneNumberScreenState,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val navigateToConfirmCode: ConsumableEvent<Unit>? = null,
    val finishFlow: ConsumableEvent<Unit>? = null,
)
