/*
 * Models the account picker result: nothing chosen, or one chosen Plaid account.
 */
package com.velvomex.flows.banklink.ui.mvp.model

import com.velvomex.flows.banklink.model.PlaidAccountModel

sealed class SelectionState {
    object Empty : SelectionState()
    data class Success(val selectedAccount: PlaidAccountModel) : SelectionState()
}
