package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback whose invocation calls finishBankLink on the held view model.
 */
internal class ShowConfirmFailedFinish(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.finishBankLink()
    }
}
