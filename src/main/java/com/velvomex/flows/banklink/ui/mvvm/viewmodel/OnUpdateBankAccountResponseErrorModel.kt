/*
 * Zero-argument callback that calls updateBankAccount on the view model each time it runs.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

internal class OnUpdateBankAccountResponseErrorModel(
    private val receiver: PlaidBankVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.updateBankAccount()
    }
}
