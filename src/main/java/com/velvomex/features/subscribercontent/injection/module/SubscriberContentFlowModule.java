/*
 * Exposes a static Dagger provider that turns a SubscriberContentFlowPresenter into the
 * ContentSelectionListener binding by passing it to SubscriberContentModule.provideFlowContract.
 */
package com.velvomex.features.subscribercontent.injection.module;

import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSelectionListener;
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Flow contract.
 *
 */
public abstract class SubscriberContentFlowModule implements Factory {

    /**
     * The presenter goes to the module unchanged; a null result makes checkNotNullFromProvides
     * throw NullPointerException instead of returning it.
     */
    public static ContentSelectionListener provideFlowContract(SubscriberContentModule module,
                                                               SubscriberContentFlowPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowContract(presenter));
    }
}
