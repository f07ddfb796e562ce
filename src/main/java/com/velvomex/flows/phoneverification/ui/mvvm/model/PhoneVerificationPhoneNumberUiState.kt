package com.velvomex.flows.phoneverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Wraps the form state with one-shot events. A null event means there is nothing to handle.
 */
data class PhoneVerificationPhoneNumberUiState(
    val screenState: PhoneNumberScreenState,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<String>? = null,
    val navigateToConfirmCode: ConsumableEvent<String>? = null,
    val finishFlow: ConsumableEvent<Unit>? = null,
)
