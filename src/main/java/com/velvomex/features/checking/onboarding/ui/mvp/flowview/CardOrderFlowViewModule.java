/*
 * Creates each CardOrderFlowViewImpl with its no-argument constructor and leaves its fields for
 * CardOrderFlowViewMembersInjector to set.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CardOrderFlowViewModule implements Factory {

    public static CardOrderFlowViewImpl provideFlowView() {
        return new CardOrderFlowViewImpl();
    }

}
