/*
 * Exposes the ValidationCallback that MrdcFlowModule.provideStartContract builds from an MrdcFlow;
 * a null from the module fails Dagger's null check instead of being injected.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationCallback;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcFlowContractRModule implements Factory {
    public static ValidationCallback provideFlowContractR(MrdcFlowModule module, MrdcFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideStartContract(flow));
    }
}
