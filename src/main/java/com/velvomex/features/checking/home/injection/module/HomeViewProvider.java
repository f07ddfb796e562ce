/*
 * Dagger factory helper for a SimpleCallback binding: the HomeFlow argument goes unchanged to
 * HomeModule, and checkNotNullFromProvides throws instead of letting a null binding into the
 * graph.
 */
package com.velvomex.features.checking.home.injection.module;

import com.velvomex.features.checking.home.ui.mvp.contract.SimpleCallback;
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeViewProvider implements Factory {
    /**
     * Returns the module's flow contract as SimpleCallback.
     */
    public static SimpleCallback provideView(HomeModule module, HomeFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideFlowContract(flow));
    }
}
