package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback that passes its invocation to the view model's
 * handleNotificationCtaTapped method.
 */
internal class ShowConfirmFailedNotificationModel(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.handleNotificationCtaTapped()
    }
}
