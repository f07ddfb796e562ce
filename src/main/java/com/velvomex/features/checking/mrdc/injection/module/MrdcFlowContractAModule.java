/*
 * Exposes the ResultCallback that MrdcFlowModule.provideEntryContract builds from an MrdcFlow; a
 * null from the module fails Dagger's null check instead of being injected.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultCallback;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcFlowContractAModule implements Factory {
    public static ResultCallback provideFlowContractA(MrdcFlowModule module, MrdcFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideEntryContract(flow));
    }
}
