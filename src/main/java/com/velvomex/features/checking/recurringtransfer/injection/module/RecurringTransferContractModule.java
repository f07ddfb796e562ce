/*
 * Gets the RecurringTransferResultListener by passing the result publisher to the module's
 * provideRecurringTransferFlow. Preconditions.checkNotNullFromProvides throws NullPointerException
 * if that returns null, so callers never receive null.
 */
package com.velvomex.features.checking.recurringtransfer.injection.module;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferResultListener;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher;

import dagger.internal.Preconditions;

public abstract class RecurringTransferContractModule implements dagger.internal.Factory {
    public static RecurringTransferResultListener provideContract(RecurringTransferModule recurringTransferModule, RecurringTransferResultPublisher recurringTransferResultPublisher) {
        return Preconditions.checkNotNullFromProvides(recurringTransferModule.provideRecurringTransferFlow(recurringTransferResultPublisher));
    }
}
