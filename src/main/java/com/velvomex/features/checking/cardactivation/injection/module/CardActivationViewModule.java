/*
 * Provides the CardActivationEventHandler by handing the given CardActivationFlow to
 * CardActivationModule.provideFlowListener. The handler is therefore built around the flow passed
 * in here, and checkNotNullFromProvides rejects a null result by throwing instead of injecting it.
 */
package com.velvomex.features.checking.cardactivation.injection.module;

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationEventHandler;
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardActivationViewModule implements Factory<CardActivationEventHandler> {
    public static CardActivationEventHandler provideView(CardActivationModule cardActivationModule,
                                                         CardActivationFlow flow) {

        return Preconditions.checkNotNullFromProvides(cardActivationModule.provideFlowListener(flow));
    }
}
