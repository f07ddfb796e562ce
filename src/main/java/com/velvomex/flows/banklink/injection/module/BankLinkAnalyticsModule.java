/*
 * Supplies the bank link analytics event factory, building a new BankLinkEventFactory on every
 * call to provideBankLinkEventFactory.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory;

public final class BankLinkAnalyticsModule {

    public final BankLinkEventFactory provideBankLinkEventFactory() {
        return new BankLinkEventFactory();
    }
}
