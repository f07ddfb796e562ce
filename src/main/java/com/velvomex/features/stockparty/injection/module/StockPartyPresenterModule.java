package com.velvomex.features.stockparty.injection.module;

import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyActionHandler;
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter;

import dagger.internal.Preconditions;

/**
 * Factory providing the Stock Party navigation from the flow module.
 *
 */
public abstract class StockPartyPresenterModule implements dagger.internal.Factory {

    /**
     * Despite the method name, this returns module.provideNavigation's result, passed through Preconditions.checkNotNullFromProvides.
     */
    public static StockPartyActionHandler providePresenter(StockPartyFlowModule module, StockPartyFlowPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideNavigation(presenter));
    }
}
