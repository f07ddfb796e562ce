/*
 * Gets a ValuePropFragmentPresenter by handing a RecurringTransferRejectionPresenter to
 * RecurringTransferModule.provideValuePropView. A null return throws NullPointerException from
 * checkNotNullFromProvides instead of reaching the caller.
 */
package com.velvomex.features.checking.recurringtransfer.injection.module;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferRejectionPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Preconditions;

public abstract class RecurringTransferValuePropModule implements dagger.internal.Factory {
    public static ValuePropFragmentPresenter provideValuePropContract(RecurringTransferModule recurringTransferModule, RecurringTransferRejectionPresenter recurringTransferRejectionPresenter) {
        return Preconditions.checkNotNullFromProvides(recurringTransferModule.provideValuePropView(recurringTransferRejectionPresenter));
    }
}
