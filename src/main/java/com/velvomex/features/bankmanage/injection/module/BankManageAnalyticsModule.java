/*
 * Builds analytics event factories for bank management. provideEventFactory returns a new
 * BankManageEventFactory on each call.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.bankmanage.BankManageEventFactory;

public final class BankManageAnalyticsModule {
    public final BankManageEventFactory provideEventFactory() {
        return new BankManageEventFactory();
    }
}
