package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback that calls onPlaidLinkFailureLinkManually on the receiver whenever it is
 * invoked.
 */
internal class ShowPlaidLinkFailureSecondary(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailureLinkManually()
    }
}
