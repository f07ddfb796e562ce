/*
 * Exposes a static Dagger provider that turns a SubscriberContentActivityPresenter into the
 * SimpleActionListener binding through SubscriberContentPresenterModule.providePresenterContract.
 */
package com.velvomex.features.subscribercontent.injection.module;

import com.velvomex.features.subscribercontent.ui.mvp.contract.SimpleActionListener;
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the presenter contract.
 *
 */
public abstract class SubscriberContentViewModule implements Factory {

    /**
     * Uses SubscriberContentPresenterModule, not SubscriberContentModule; a null result from the
     * module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static SimpleActionListener provideContract(SubscriberContentPresenterModule module,
                                                       SubscriberContentActivityPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.providePresenterContract(presenter));
    }
}
