/*
 * Adapts a function-typed callback for account selection results, so each invocation hands the
 * selection to the view model's onAccountSelectionResponse.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import com.velvomex.flows.banklink.ui.mvp.model.PlaidAccountSelectionResultModel

internal class AccountSelectionCallback(
    private val receiver: PlaidBankVerificationViewModel,
) : (PlaidAccountSelectionResultModel) -> Unit {
    override fun invoke(selection: PlaidAccountSelectionResultModel) {
        receiver.onAccountSelectionResponse(selection)
    }
}
