/*
 * Gets the recurring transfer event factory from RecurringTransferModule. A null result makes this
 * method throw NullPointerException instead of returning.
 */
package com.velvomex.features.checking.recurringtransfer.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory;

import dagger.internal.Preconditions;

public abstract class RecurringTransferEventModule implements dagger.internal.Factory {
    /**
     * The module's event factory passes through Preconditions.checkNotNullFromProvides.
     */
    public static RecurringTransferEventFactory provideEventFactory(RecurringTransferModule recurringTransferModule) {
        return Preconditions.checkNotNullFromProvides(recurringTransferModule.provideRecurringTransferEventFactory());
    }
}
