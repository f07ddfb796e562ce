package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback that forwards each invocation to the receiver's
 * onPlaidLinkSuccessContinue.
 */
internal class ShowPlaidLinkSuccess(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkSuccessContinue()
    }
}
