package com.velvomex.features.checking.recurringtransfer.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory;

import dagger.internal.i;

public abstract class RecurringTransferEventModule implements dagger.internal.Factory {
    /**
     * The module's event factory passes through i.d, and the cast fixes its declared type.
     */
    public static RecurringTransferEventFactory provideEventFactory(RecurringTransferModule recurringTransferModule) {
        return (RecurringTransferEventFactory) i.d(recurringTransferModule.provideRecurringTransferEventFactory());
    }
}
