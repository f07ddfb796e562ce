/*
 * Obtains the ProvisioningResultHandler from FlowPublisherModule by handing it the
 * ProvisioningResultFlow, so the handler is built on that flow.
 */
package com.velvomex.features.checking.pushprovision.injection.module;

import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningResultHandler;
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvisioningContractFactory implements Factory<ProvisioningResultHandler> {
    public static ProvisioningResultHandler provideContract(FlowPublisherModule flowPublisherModule, ProvisioningResultFlow provisioningResultFlow) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null handler.
        return Preconditions.checkNotNullFromProvides(flowPublisherModule.providePublisherContract(provisioningResultFlow));
    }
}
