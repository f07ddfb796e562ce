/*
 * Static provider that asks BankLinkAnalyticsModule for a BankLinkEventFactory and passes it
 * through Preconditions.checkNotNullFromProvides, which throws instead of letting a null result be
 * injected.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankLinkEventFactoryProvider implements Factory {
    public static BankLinkEventFactory provideBankLinkEventFactory(BankLinkAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBankLinkEventFactory());
    }
}
