/*
 * Gives the view model a (ConfirmTransactionsResult) -> Unit callback that passes each result,
 * unchanged, to its onAutoTransactionAuthorizationComplete.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult

internal class ConfirmAutoTransactionsResultCallback(
    private val receiver: PlaidBankVerificationViewModel,
) : (ConfirmTransactionsResult) -> Unit {
    override fun invoke(result: ConfirmTransactionsResult) {
        receiver.onAutoTransactionAuthorizationComplete(result)
    }
}
