/*
 * Static provider that turns a flow presenter into the AutoStashHomeFlowView contract by passing
 * it to the given PresenterModule.
 */
package com.velvomex.features.autostash.home.injection.module;

import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowView;
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashHomeFlowModule implements Factory {
    /**
     * Delegates to PresenterModule.
     */
    public static AutoStashHomeFlowView provideFlowContract(PresenterModule module,
                                                            AutoStashHomeFlowPresenter presenter) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null contract.
        return Preconditions.checkNotNullFromProvides(module.provideFlowContract(presenter));
    }
}
