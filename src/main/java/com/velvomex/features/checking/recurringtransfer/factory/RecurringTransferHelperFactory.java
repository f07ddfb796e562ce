/*
 * Returns a new RecurringTransferConfirmationFactory on each call, and
 * RecurringTransferHelperInjector's static methods then assign its fields.
 */
package com.velvomex.features.checking.recurringtransfer.factory;

public abstract class RecurringTransferHelperFactory implements dagger.internal.Factory {
    public static RecurringTransferConfirmationFactory createHelper() {
        return new RecurringTransferConfirmationFactory();
    }
}
