/*
 * Dagger module that binds BankLinkCallback to BankLinkFlowPresenter: whoever asks for the
 * callback gets back the presenter instance Dagger supplies, unchanged.
 */
package com.velvomex.flows.banklink.injection.module

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkCallback
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import dagger.Module
import dagger.Provides

@Module
class BanklinkFlowModule {

    @Provides
    fun provideFlowContract(
            listener: BankLinkFlowPresenter
    ): BankLinkCallback = listener
}
