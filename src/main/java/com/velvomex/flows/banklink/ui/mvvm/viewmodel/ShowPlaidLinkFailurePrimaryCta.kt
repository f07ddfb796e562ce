package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback that calls onPlaidLinkFailureLinkAnother on the receiver whenever it is
 * invoked.
 */
internal class ShowPlaidLinkFailurePrimaryCta(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailureLinkAnother()
    }
}
