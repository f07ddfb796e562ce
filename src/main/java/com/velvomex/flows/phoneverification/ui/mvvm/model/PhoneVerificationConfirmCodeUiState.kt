/*
 * Describes what the confirm-code screen renders: the toolbar, the cell list, the button group,
 * whether the CTA is enabled, the resend control and an optional progress indicator. One-shot
 * effects are each wrapped in ConsumableEvent and default to null, meaning nothing is pending.
 * These effects are alerts, going back, hiding the keyboard, snackbars, notifying changed cells,
 * starting or stopping SMS listening, and completion. Completion carries a PhoneNumberResult to
 * the caller.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.base.smsretriever.model.VerificationCodeType
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

data class PhoneVerificationConfirmCodeUiState(
    val toolbarModel: AppBarModel,
    val cellModels: List<Any> = emptyList(),
    val navigationButtonGroup: ButtonGroupNavigationModel,
    val ctaEnabled: Boolean,
    val resendCodeState: ResendCodeState,
    val useSingleCta: Boolean,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val showSnackbar: ConsumableEvent<SnackbarViewModel>? = null,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val startSmsListening: ConsumableEvent<VerificationCodeType>? = null,
    val stopSmsListening: ConsumableEvent<Unit>? = null,
    val phoneVerificationConfirmCodeComplete: ConsumableEvent<PhoneNumberResult>? = null,
) {

    /**
     * The resend control is either in its default state or counting down, and only the timer
     * variant carries a value.
     */
    sealed class ResendCodeState {
        data object ResendCodeStateDefault : ResendCodeState()
        /**
         * countdownSeconds is in whole seconds, for example 30 for a thirty-second wait.
         */
        data class ResendCodeStateTimer(val countdownSeconds: Long) : ResendCodeState()
    }
}
