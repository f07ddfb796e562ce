/*
 * Returns a new InsightsPrimerPresenter on each providePresenter call, and nothing is cached here.
 */
package com.velvomex.productaddon.insights.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class InsightsPrimerPresenterModule implements Factory {

    public static InsightsPrimerPresenter providePresenter() {
        return new InsightsPrimerPresenter();
    }
}
