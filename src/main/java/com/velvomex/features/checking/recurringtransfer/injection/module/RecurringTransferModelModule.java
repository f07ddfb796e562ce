/*
 * Builds the RecurringTransferFlowModel through RecurringTransferModule for whichever
 * FragmentActivity the caller passes. A null model becomes a NullPointerException, so the returned
 * model is never null.
 */
package com.velvomex.features.checking.recurringtransfer.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel;

import dagger.internal.Preconditions;

public abstract class RecurringTransferModelModule implements dagger.internal.Factory {
    /**
     * Hands the activity argument to provideRecurringTransferModel and returns the
     * RecurringTransferFlowModel it builds.
     */
    public static RecurringTransferFlowModel provideModel(RecurringTransferModule recurringTransferModule, FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(recurringTransferModule.provideRecurringTransferModel(activity));
    }
}
