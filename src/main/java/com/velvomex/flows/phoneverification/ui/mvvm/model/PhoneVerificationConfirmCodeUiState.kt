package com.velvomex.flows.phoneverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Each ConsumableEvent field is a one-shot signal, and null means nothing is pending. cellModels
 * is List<Any>, so cell types are not checked at compile time.
 */
data class PhoneVerificationConfirmCodeUiState(
    val toolbarModel: AppBarModel,
    val cellModels: List<Any> = emptyList(),
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val isCtaEnabled: Boolean,
    val resendCodeState: ResendCodeState,
    val useSingleCta: Boolean,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val showSnackbar: ConsumableEvent<String>? = null,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val startSmsListening: ConsumableEvent<Unit>? = null,
    val stopSmsListening: ConsumableEvent<Unit>? = null,
    val phoneVerificationConfirmCodeComplete: ConsumableEvent<Unit>? = null,
) {

    /**
     * Default means no countdown. Timer holds the seconds left before resending.
     */
    sealed class ResendCodeState {
        data object Default : ResendCodeState()
        data class Timer(val countdownSeconds: Long) : ResendCodeState()
    }
}
