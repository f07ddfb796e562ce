package com.velvomex.features.stockparty.injection.module;

import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventListener;
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter;

/**
 * Factory providing the Stock Party view from the flow module.
 *
 */
public abstract class StockPartyViewModule implements dagger.internal.Factory {

    /**
     * Returns whatever module.provideView builds from the presenter, passed through Preconditions.checkNotNullFromProvides.
     */
    public static StockPartyEventListener provideStockPartyView(StockPartyFlowModule module, StockPartyFlowPresenter presenter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView(presenter));
    }
}
