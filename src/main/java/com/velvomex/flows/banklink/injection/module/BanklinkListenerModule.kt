/*
 * Dagger module that exposes two injected objects under contract interfaces: BankLinkStateView
 * resolves to the account-selection publisher and BankLinkRouteView to
 * ConfirmAutoTransactionsFlowPresenter. Each provider returns its argument as-is, with no wrapping
 * and no new object built.
 */
package com.velvomex.flows.banklink.injection.module

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkRouteView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkStateView
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import dagger.Module
import dagger.Provides

@Module
class BanklinkListenerModule {

    @Provides
    fun provideBankLinkStateListener(
            listener: PlaidAccountSelectionPublisher
    ): BankLinkStateView = listener

    @Provides
    fun provideBankLinkRouteListener(
            listener: ConfirmAutoTransactionsFlowPresenter
    ): BankLinkRouteView = listener
}
