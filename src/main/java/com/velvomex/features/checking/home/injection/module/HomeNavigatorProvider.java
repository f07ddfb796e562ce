package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.ClickCallback;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeNavigatorProvider implements Factory {
    /**
     * Casts the module's flow router to ClickCallback. Any other runtime type throws
     * ClassCastException here.
     */
    public static ClickCallback provideNavigator(HomeModule module, HomeFlow flow) {
        return (ClickCallback) Preconditions.checkNotNullFromProvides(module.provideFlowRouter(flow));
    }
}
