/*
 * Shows a confirmation dialog for deleting a list of investment allocations. When the user
 * confirms, it hands that same list back to the presenter set through setPresenter.
 */
package com.velvomex.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.util.AlertCreator;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmDeleteInvestmentPView implements ConfirmDeleteInvestmentContract.View {

    @Inject Activity activity;

    private ConfirmDeleteInvestmentContract.Presenter presenter;

    @Inject
    public ConfirmDeleteInvestmentPView() {
    }

    /**
     * The injected Activity must be a BaseActivity, since the dialog is presented through a cast
     * to it.
     */
    @Override
    public void show(@NonNull final List<AutoStashAllocation> autoStashAllocations) {
        // The listener reads the presenter field when the button is pressed, not when show runs,
        // so setPresenter must have been called by then. The list given to onDeleteConfirmed is
        // the exact one passed to show.
        MessageDialogFragment deleteSymbolDialog = AlertCreator.showConfirmDeleteInvestments(
                autoStashAllocations, (dialog, which) -> presenter.onDeleteConfirmed(autoStashAllocations));

        ((BaseActivity)activity).presentFragment(deleteSymbolDialog);
    }

    @Override
    public void setPresenter(@NonNull ConfirmDeleteInvestmentContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
