/*
 * Zero-argument callback that reports the exit through the receiver's onPlaidLinkFailure.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnPlaidLinkExit(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPlaidLinkFailure()
    }
}
