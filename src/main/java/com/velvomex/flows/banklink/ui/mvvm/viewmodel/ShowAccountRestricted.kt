package com.velvomex.flows.banklink.ui.mvvm.viewmodel

/**
 * Zero-argument callback that forwards its invocation to onAccountRestrictedCtaClick on the
 * receiver.
 */
internal class ShowAccountRestricted(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onAccountRestrictedCtaClick()
    }
}
