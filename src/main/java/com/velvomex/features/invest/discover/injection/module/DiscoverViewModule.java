/*
 * Binds BrowseTabContract by passing the DiscoverActivityPresenter through
 * DiscoverPresenterModule.provideDiscoverPresenter.
 */
package com.velvomex.features.invest.discover.injection.module;

import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabContract;
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiscoverViewModule implements Factory {
    /**
     * The view is whatever provideDiscoverPresenter returns for this presenter.
     */
    public static BrowseTabContract provideDiscoverView(DiscoverPresenterModule module,
            DiscoverActivityPresenter presenter) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException instead
        // of injecting null.
        return Preconditions.checkNotNullFromProvides(module.provideDiscoverPresenter(presenter));
    }
}
