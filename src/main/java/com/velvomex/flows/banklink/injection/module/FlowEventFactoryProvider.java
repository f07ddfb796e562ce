/*
 * Static provider that asks BanklinkRepositoryModule for the BankLinkFlowEventFactory, which is
 * used for flow analytics, and fails with an exception if the module returns null.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.mobile.shared.analytics.datadog.banklinking.BankLinkFlowEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FlowEventFactoryProvider implements Factory {
    public static BankLinkFlowEventFactory provideFlowEventFactory(BanklinkRepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlowEventFactory());
    }
}
