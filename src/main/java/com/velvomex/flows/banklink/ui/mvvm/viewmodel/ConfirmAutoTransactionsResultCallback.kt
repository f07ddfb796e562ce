package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmAutoTransactionsFlowContract.ConfirmAutoTransactionFlowResult

/**
 * Every result type, not only Confirmed, is passed to onAutoTransactionAuthorizationComplete.
 */
internal class ConfirmAutoTransactionsResultCallback(
    private val receiver: PlaidBankVerificationViewModel,
) : (ConfirmAutoTransactionFlowResult) -> Unit {
    override fun invoke(result: ConfirmAutoTransactionFlowResult) {
        receiver.onAutoTransactionAuthorizationComplete(result)
    }
}
