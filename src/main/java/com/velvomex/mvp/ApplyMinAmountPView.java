/*
 * Activity-scoped view that asks the user to confirm a minimum transfer amount in a message
 * dialog. When the dialog's listener fires, it hands the allocations and the amount back to the
 * presenter. The dialog is presented through the injected Activity cast to BaseActivity.
 */
package com.velvomex.mvp;

import android.app.Activity;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.util.AlertCreator;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ApplyMinAmountPView implements ApplyMinAmountContract.View {

    @Inject
    Activity activity;

    /**
     * Read only inside the dialog callback, so setPresenter must run before the user taps.
     */
    private ApplyMinAmountContract.Presenter presenter;

    @Inject
    public ApplyMinAmountPView() {
    }

    @Override
    public void show(final List<AutoStashAllocation> autoStashAllocations, final int minTransferAmount) {

        // Confirm that the user would like to continue with the minimum amount.
        MessageDialogFragment confirmationDialogFragment = AlertCreator.showOfferApplyMinAmount(minTransferAmount, (dialog, which) -> {
            // The int minimum is widened to the presenter's float parameter, so 25 becomes 25.0f.
            presenter.onAmountConfirmed(autoStashAllocations, minTransferAmount);
        });

        ((BaseActivity) activity).presentFragment(confirmationDialogFragment);
    }

    @Override
    public void setPresenter(ApplyMinAmountContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
