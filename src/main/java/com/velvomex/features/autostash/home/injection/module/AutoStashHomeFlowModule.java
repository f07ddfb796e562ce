package com.velvomex.features.autostash.home.injection.module;

import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowView;
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashHomeFlowModule implements Factory {
    /**
     * Delegates to PresenterModule. The cast throws ClassCastException if the object it returns
     * does not implement AutoStashHomeFlowView.
     */
    public static AutoStashHomeFlowView provideFlowContract(PresenterModule module,
                                                            AutoStashHomeFlowPresenter presenter) {
        return (AutoStashHomeFlowView) Preconditions.checkNotNullFromProvides(module.provideFlowContract(presenter));
    }
}
