/*
 * Exposes the ErrorCallback that MrdcFlowModule.provideConfirmContract builds from an MrdcFlow; a
 * null from the module fails Dagger's null check instead of being injected.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorCallback;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcFlowContractEModule implements Factory {
    public static ErrorCallback provideFlowContractE(MrdcFlowModule module, MrdcFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideConfirmContract(flow));
    }
}
