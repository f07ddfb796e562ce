/*
 * Zero-argument callback that forwards its invocation to the view model's onPlaidLinkFailure,
 * keeping no state.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnPlaidLinkTokenResponseErrorFailure(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailure()
    }
}
