/*
 * Exposes a static Dagger provider that turns a SubscriberContentFlowPresenter into the
 * ContentStateListener binding by passing it to SubscriberContentModule.provideFlowViewContract.
 */
package com.velvomex.features.subscribercontent.injection.module;

import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentStateListener;
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Flow view contract.
 *
 */
public abstract class SubscriberContentFlowPresenterModule implements Factory {

    /**
     * The module decides what is returned; checkNotNullFromProvides throws NullPointerException if
     * that result is null.
     */
    public static ContentStateListener provideFlowPresenter(SubscriberContentModule module,
                                                            SubscriberContentFlowPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowViewContract(presenter));
    }
}
