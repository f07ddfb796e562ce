package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.SimpleCallback;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeViewProvider implements Factory {
    /**
     * Casts the module's flow contract to SimpleCallback. Any other runtime type throws
     * ClassCastException here.
     */
    public static SimpleCallback provideView(HomeModule module, HomeFlow flow) {
        return (SimpleCallback) Preconditions.checkNotNullFromProvides(module.provideFlowContract(flow));
    }
}
