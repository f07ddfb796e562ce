package com.velvomex.features.invest.tips.injection.module;

import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowListener;
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory for TipsModule.provideContract.
public abstract class TipsViewModule implements Factory {

    /**
     * The presenter goes straight into provideContract, and the result is cast to
     * TipsFlowListener, so a non-listener result fails here with ClassCastException.
     */
    public static TipsFlowListener provideTipsView(TipsModule tipsModule, TipDetailsPresenter2 tipDetailsPresenter2) {
        return (TipsFlowListener) Preconditions.checkNotNullFromProvides(tipsModule.provideContract(tipDetailsPresenter2));
    }
}
