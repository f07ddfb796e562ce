/*
 * Exposes the ResultListener that MrdcFlowModule.provideCaptureContract builds from an MrdcFlow; a
 * null from the module fails Dagger's null check instead of being injected.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultListener;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcFlowContractCModule implements Factory {
    public static ResultListener provideFlowContractC(MrdcFlowModule module, MrdcFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideCaptureContract(flow));
    }
}
