/*
 * Exposes a static Dagger provider that turns a SubscriberContentFlowPresenter into the
 * ActionResultListener binding by passing it to
 * SubscriberContentModule.provideFlowNavigationContract.
 */
package com.velvomex.features.subscribercontent.injection.module;

import com.velvomex.features.subscribercontent.ui.mvp.contract.ActionResultListener;
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Flow-level navigation
 *
 */
public abstract class SubscriberContentFlowSelectionModule implements Factory {

    /**
     * Same presenter instance goes to the module; checkNotNullFromProvides throws
     * NullPointerException when the module returns null.
     */
    public static ActionResultListener provideSelectionListener(SubscriberContentModule module,
                                                                SubscriberContentFlowPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowNavigationContract(presenter));
    }
}
