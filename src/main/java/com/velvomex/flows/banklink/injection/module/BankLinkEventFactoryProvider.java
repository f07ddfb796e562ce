package com.velvomex.flows.banklink.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

/**
 * Static entry point that leaves creating the event factory to the supplied analytics module.
 */
public abstract class BankLinkEventFactoryProvider implements Factory {
    public static BankLinkEventFactory provideBankLinkEventFactory(BankLinkAnalyticsModule instance) {
        return i.d(instance.provideBankLinkEventFactory());
    }
}
