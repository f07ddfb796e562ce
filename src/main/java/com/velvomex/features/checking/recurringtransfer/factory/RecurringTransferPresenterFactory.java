/*
 * Returns a new RecurringTransferConfirmationCells on each call, and
 * RecurringTransferPresenterInjector then assigns its fields.
 */
package com.velvomex.features.checking.recurringtransfer.factory;

public abstract class RecurringTransferPresenterFactory implements dagger.internal.Factory {
    public static RecurringTransferConfirmationCells createPresenter() {
        return new RecurringTransferConfirmationCells();
    }
}
