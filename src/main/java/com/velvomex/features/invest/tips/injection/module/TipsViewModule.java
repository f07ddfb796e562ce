package com.velvomex.features.invest.tips.injection.module;

import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowListener;
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory for TipsModule.provideContract.
public abstract class TipsViewModule implements Factory {

    /**
     * The presenter goes straight into provideContract, whose TipsFlowListener is returned.
     */
    public static TipsFlowListener provideTipsView(TipsModule tipsModule, TipDetailsPresenter2 tipDetailsPresenter2) {
        return Preconditions.checkNotNullFromProvides(tipsModule.provideContract(tipDetailsPresenter2));
    }
}
