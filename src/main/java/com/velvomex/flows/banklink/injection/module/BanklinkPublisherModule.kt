/*
 * Dagger module that binds two contracts to concrete classes: BankLinkAccountView resolves to the
 * selection result publisher and BankLinkDataView to the account-selection flow presenter. Both
 * providers return their argument unchanged, so the contract and the class share one instance per
 * injection.
 */
package com.velvomex.flows.banklink.injection.module

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkAccountView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDataView
import com.velvomex.flows.banklink.ui.mvp.flow.PlaidAccountSelectionFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionResultPublisher
import dagger.Module
import dagger.Provides

@Module
class BanklinkPublisherModule {

    @Provides
    fun providePublisherContract(
            listener: PlaidAccountSelectionResultPublisher
    ): BankLinkAccountView = listener

    @Provides
    fun provideFlowContract(
            listener: PlaidAccountSelectionFlowPresenter
    ): BankLinkDataView = listener
}
