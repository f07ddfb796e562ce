/*
 * Connects the account-selector navigator to a flow view model that it reaches through the current
 * activity. Both methods get AccountSelectorFlowViewModel with flowViewModels inside withActivity,
 * so reading results and showing the selector go through that view model.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.flow

import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.invest.accountselector.AccountSelectorNavigator
import com.velvomex.features.invest.accountselector.model.AccountSelectorDestination
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class AccountSelectorFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : AccountSelectorNavigator {

    /**
     * Only AccountSelectorDestination values pass through. filterIsInstance drops any other value
     * that flowResults emits.
     */
    override fun getOrigin(): Flow<AccountSelectorDestination> = currentActivityProvider.withActivity {
            val vm: AccountSelectorFlowViewModel by flowViewModels()
            vm.flowResults.filterIsInstance<AccountSelectorDestination>()
        }

    /**
     * Passes mode and card unchanged to showAccountSelector and returns nothing itself.
     */
    override fun navigateWithSelection(mode: AccountSelectorMode, card: TransactionCard2) {
        currentActivityProvider.withActivity {
            val vm: AccountSelectorFlowViewModel by flowViewModels()
            vm.showAccountSelector(mode, card)
        }
    }
}
