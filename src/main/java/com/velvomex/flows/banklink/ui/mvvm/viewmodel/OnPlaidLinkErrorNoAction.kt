/*
 * Zero-argument callback that routes each invocation to the receiver's onPlaidLinkFailure.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnPlaidLinkErrorNoAction(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailure()
    }
}
