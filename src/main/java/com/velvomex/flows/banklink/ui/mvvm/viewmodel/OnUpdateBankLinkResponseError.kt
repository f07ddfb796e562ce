/*
 * Callback with no arguments that delegates to the receiver's onPlaidLinkFailure handler.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnUpdateBankLinkResponseError(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailure()
    }
}
