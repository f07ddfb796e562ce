/*
 * Turns account-selector requests into navigation: it asks AccountSelectorNavigationActions for
 * lambdas that take an activity and passes them to the inherited navigate, and reports a picked
 * account as an AccountSelected flow result.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.accountselector.model.AccountId
import com.velvomex.features.invest.accountselector.model.AccountSelected
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.accountselector.ui.mvvm.flow.destination.AccountSelectorNavigationActions
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.model.WebViewModel

class AccountSelectorFlowViewModel(
    private val destinations: AccountSelectorNavigationActions,
) : FlowViewModel() {

    companion object {
        /**
         * Reuses IntentRouter.MAX_DEPTH as the destination id; AccountSelectorNavigationActions
         * declares the same value.
         */
        val DESTINATION_ID: Int = IntentRouter.MAX_DEPTH
    }

    fun navigateToScreen(model: WebViewModel) {
        navigate(destinations.createActivityAction(model))
    }

    fun onAccountSelected(accountId: AccountId) {
        handleFlowResult(AccountSelected(accountId))
    }

    fun showAccountSelector(
        mode: AccountSelectorMode,
        card: TransactionCard,
    ) {
        navigate(destinations.createFragmentAction(mode, card))
    }
}
