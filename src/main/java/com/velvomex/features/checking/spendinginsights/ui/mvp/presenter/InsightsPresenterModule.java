package com.velvomex.features.checking.spendinginsights.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class InsightsPresenterModule implements Factory {
    /**
     * Returns a new presenter each call; its fields stay unset until member injection.
     */
    public static InsightsPresenter createInsightsPresenter() {
        return new InsightsPresenter();
    }
}
