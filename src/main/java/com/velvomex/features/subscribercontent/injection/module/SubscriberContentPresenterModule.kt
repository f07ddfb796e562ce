/*
 * Dagger binding that exposes SubscriberContentActivityPresenter as SimpleActionListener, so a
 * dependency on that interface receives the presenter Dagger provides.
 */
package com.velvomex.features.subscribercontent.injection.module

import com.velvomex.features.subscribercontent.ui.mvp.contract.SimpleActionListener
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentActivityPresenter
import dagger.Module
import dagger.Provides

/**
 * Module providing listeners for the presenter.
 */
@Module
public class SubscriberContentPresenterModule {

    @Provides
    public fun providePresenterContract(presenter: SubscriberContentActivityPresenter): SimpleActionListener =
            presenter
}
