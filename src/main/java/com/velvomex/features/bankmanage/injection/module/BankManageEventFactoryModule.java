/*
 * Supplies BankManageEventFactory by delegating to BankManageAnalyticsModule.provideEventFactory.
 * A null result is rejected with a NullPointerException instead of being handed on.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.bankmanage.BankManageEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankManageEventFactoryModule implements Factory {
    public static BankManageEventFactory provideBankManageEventFactory(BankManageAnalyticsModule bankManageAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(bankManageAnalyticsModule.provideEventFactory());
    }
}
