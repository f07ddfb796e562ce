/*
 * Creates a new ProvisioningResultFlow on each call to provideFlow, and the module itself keeps no
 * state.
 */
package com.velvomex.features.checking.pushprovision.injection.module;

import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow;

public final class ProvisioningFlowModule {
    public final ProvisioningResultFlow provideFlow() {
        return new ProvisioningResultFlow();
    }
}
