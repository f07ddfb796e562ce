/*
 * Exposes StockPartyFlowPresenter as both the event-listener and the action-handler contract, so
 * anything injected with either interface receives a presenter from the graph.
 */
package com.velvomex.features.stockparty.injection.module

import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyActionHandler
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventListener
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter
import dagger.Module
import dagger.Provides

@Module
class StockPartyFlowModule {

    @Provides
    fun provideView(flow: StockPartyFlowPresenter): StockPartyEventListener = flow

    @Provides
    fun provideNavigation(flow: StockPartyFlowPresenter): StockPartyActionHandler = flow

}
