package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.ErrorHandler;
import com.velvomex.features.checking.home.ui.mvp.publisher.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeStateProvider implements Factory {
    /**
     * Passes resultPublisher to the module unchanged and returns the ErrorHandler contract it
     * gives back.
     */
    public static ErrorHandler provideState(HomeModule module, ResultPublisher resultPublisher) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeContract(resultPublisher));
    }
}
