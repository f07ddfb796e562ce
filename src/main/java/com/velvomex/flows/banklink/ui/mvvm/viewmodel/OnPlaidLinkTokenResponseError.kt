/*
 * Zero-argument callback whose invocation calls getPlaidLinkToken on the held view model.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnPlaidLinkTokenResponseError(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.getPlaidLinkToken()
    }
}
