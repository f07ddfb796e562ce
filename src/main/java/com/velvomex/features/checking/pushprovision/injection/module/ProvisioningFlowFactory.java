/*
 * Returns the ProvisioningResultFlow made by ProvisioningFlowModule, and checkNotNullFromProvides
 * throws rather than hand out a null from the module.
 */
package com.velvomex.features.checking.pushprovision.injection.module;

import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvisioningFlowFactory implements Factory<ProvisioningResultFlow> {
    public static ProvisioningResultFlow provideFlow(ProvisioningFlowModule provisioningFlowModule) {
        return Preconditions.checkNotNullFromProvides(provisioningFlowModule.provideFlow());
    }
}
