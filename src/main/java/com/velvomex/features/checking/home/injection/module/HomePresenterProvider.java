package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.FailureHandler;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomePresenterProvider implements Factory {
    /**
     * Casts the module's flow navigator to FailureHandler. Any other runtime type throws
     * ClassCastException here.
     */
    public static FailureHandler providePresenter(HomeModule module, HomeFlow flow) {
        return (FailureHandler) Preconditions.checkNotNullFromProvides(module.provideFlowNavigator(flow));
    }
}
