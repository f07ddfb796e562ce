/*
 * Dagger factory helper for a FailureHandler binding: the HomeFlow argument goes unchanged to
 * HomeModule, and checkNotNullFromProvides throws instead of letting a null binding into the
 * graph.
 */
package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.FailureHandler;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomePresenterProvider implements Factory {
    /**
     * Returns the module's flow navigator as FailureHandler.
     */
    public static FailureHandler providePresenter(HomeModule module, HomeFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowNavigator(flow));
    }
}
