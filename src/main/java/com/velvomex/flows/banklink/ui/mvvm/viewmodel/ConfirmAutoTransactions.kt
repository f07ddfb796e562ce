package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import com.velvomex.features.banklink.repo.model.AutoTransactionRequest
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult

/**
 * Converts the selected and deselected accounts of [autoTransactionFlowResult] into
 * [AutoTransactionRequest] instances.
 *
 * Selected accounts → `authorized = true`.
 * Deselected accounts → `authorized = false`.
 *
 * Then sends them to the bank link repository and routes the result through
 * [handleConfirmResponse].
 */
internal suspend fun PlaidBankVerificationViewModel.confirmAutoTransactions(
    autoTransactionFlowResult: ConfirmTransactionsResult.Confirmed,
) {
    // Selected accounts go first, then deselected ones, and nothing is deduplicated, so an account
    // in both lists yields two requests. Example: 2 selected and 1 deselected give 3 requests, and
    // only the first two are authorized.
    val autoTransactions = mutableListOf<AutoTransactionRequest>()
    autoTransactionFlowResult.selectedAccounts.forEach {
        autoTransactions.add(
            AutoTransactionRequest(
                authorized = true,
                plaidAccountId = it.plaidAccountId,
                mask = it.mask,
            ),
        )
    }
    autoTransactionFlowResult.deselectedAccounts.forEach {
        autoTransactions.add(
            AutoTransactionRequest(
                authorized = false,
                plaidAccountId = it.plaidAccountId,
                mask = it.mask,
            ),
        )
    }
    // This is sent even when both lists are empty, in which case the repository gets an empty
    // list.
    val response = bankLinkRepository.authorizeAutomaticTransfers(autoTransactions)
    handleConfirmResponse(response = response)
}
