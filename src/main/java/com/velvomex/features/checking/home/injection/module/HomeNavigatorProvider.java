/*
 * Dagger factory helper for a ClickCallback binding: the HomeFlow argument goes unchanged to
 * HomeModule, and checkNotNullFromProvides throws instead of letting a null binding into the
 * graph.
 */
package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.ClickCallback;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeNavigatorProvider implements Factory {
    /**
     * Returns the module's flow router as ClickCallback.
     */
    public static ClickCallback provideNavigator(HomeModule module, HomeFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowRouter(flow));
    }
}
