/*
 * Dagger provider that asks StockRewardFlowModule.provideContract to expose the flow presenter as
 * a StockRewardSelectionListener.
 */
package com.velvomex.features.stockreward.injection.module;

import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardSelectionListener;
import com.velvomex.features.stockreward.ui.mvp.flow.StockRewardFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StockRewardPresenterModule implements Factory {
    public static StockRewardSelectionListener provideStockRewardContract(StockRewardFlowModule flowModule, StockRewardFlowPresenter impl) {
        // checkNotNullFromProvides fails immediately if the module returns null, rather than
        // letting a null listener be injected.
        return Preconditions.checkNotNullFromProvides(flowModule.provideContract(impl));
    }
}
