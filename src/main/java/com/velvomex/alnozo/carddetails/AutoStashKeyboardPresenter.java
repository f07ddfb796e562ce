/*
 * Drives the Auto Stash keyboard for one card. setData stores the card and its settings and binds
 * the view, and amounts entered on the keyboard come back through onNewAmount. A zero amount may
 * lead to delete confirmation, an amount that is too low shows the minimum-amount dialog, and any
 * other amount is sent to the service at once. The dialogs call back into onDeleteConfirmed and
 * onAmountConfirmed. Each request shows the loader, and on success the local settings are updated
 * and both the listener and the event logger are told.
 */
package com.velvomex.alnozo.carddetails;

import android.support.annotation.NonNull;

import com.velvomex.mvp.ApplyMinAmountContract;
import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.AutoStashKeyboardContract;
import com.velvomex.mvp.ConfirmDeleteInvestmentContract;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;
import com.velvomex.mvp.LoaderPView;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.DeleteInvestmentsResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.AutoStashUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class AutoStashKeyboardPresenter implements AutoStashKeyboardContract.Presenter,
                                                   ConfirmDeleteInvestmentContract.Presenter,
                                                   ApplyMinAmountContract.Presenter {
    @Inject AutoStashKeyboardPView keyboardView;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AutoStashUtils autoStashUtils;
    @Inject ManifestManager manifestManager;
    @Inject AutoStashService autoStashService;
    @Inject LoaderPView loaderView;
    @Inject ConfirmDeleteInvestmentPView confirmDeleteInvestmentView;
    @Inject ApplyMinAmountPView minAmountView;
    @Inject ActivityLauncher activityLauncher;

    private Card card;
    /**
     * Starts as an empty AutoStash so it is never null, but card has no default, so setData must
     * run before bindAndOpen or onNewAmount.
     */
    private AutoStash autoStash = new AutoStash();
    /**
     * Both the listener and the logger must be set before a successful response arrives, because
     * the response handlers call them with no null check.
     */
    private AutoStashUpdatedListener updatedListener;
    private AutoStashMixpanelLogger eventLogger;

    @Inject
    public AutoStashKeyboardPresenter() {
    }

    public void setUpdatedListener(AutoStashUpdatedListener updatedListener) {
        this.updatedListener = updatedListener;
    }

    public void setEventLogger(AutoStashMixpanelLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void onNewAmount(float amount) {
        List<AutoStashAllocation> allocations = new ArrayList<>(1);

        // An existing allocation is passed along unchanged and still carries its old amount. Only
        // a new allocation gets the entered amount here, so the zero check below sees the stored
        // amount.
        if (autoStash.hasAllocation(card.getId())) {
            allocations.add(autoStash.getAllocation(card.getId()));
        } else {
            AutoStashAllocation allocation = new AutoStashAllocation();
            allocation.setCardId(card.getId());
            allocation.setCardName(card.getName());
            allocation.setTickerSymbol(card.getTickerSymbol());
            allocation.setAmount(amount);
            allocations.add(allocation);
        }

        // For zero, the delete confirmation appears only when AutoStashUtils.hasNonZeroAmount
        // accepts the list; otherwise nothing is shown and nothing is sent.
        if (amount == 0) {
            if (AutoStashUtils.hasNonZeroAmount(allocations)) {
                confirmDeleteInvestmentView.show(allocations);
            }
        } else if (autoStashUtils.isAmountTooLow(amount)) {
            // The minimum is read from the manifest configuration each time this branch runs.
            int minAmount = manifestManager.getConfiguration().getAutoStashConfig().getMinAmount();
            minAmountView.show(allocations, minAmount);
        } else {
            onAmountConfirmed(allocations, amount);
        }
    }

    @Override
    public void onAutoStashSetup() {
        activityLauncher.launchHomeWithFragment(AutoStashManageFragment.TAG);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // Clearing unsubscribes any pending update or delete request, so responses that arrive
        // after stop are ignored.
        compositeSubscription.clear();
    }

    public void setData(@NonNull Card card, @NonNull AutoStash autoStash) {
        this.card = card;
        this.autoStash = autoStash;
        keyboardView.bind(card, autoStash);
    }

    /**
     * Rebinds from the stored card and settings before opening, so the keyboard shows any Auto
     * Stash that a successful update has put in place.
     */
    public void bindAndOpen() {
        keyboardView.bind(card, autoStash);
        keyboardView.open();
    }

    private void requestUpdateAmountForInvestments(final List<AutoStashAllocation> allocations) {
        loaderView.show();
        compositeSubscription.add(
            autoStashService.updateAmountForInvestmentsAndFetch(allocations)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoStashResponse -> onAutoStashUpdatedResponse(autoStashResponse, allocations)));
    }

    void onAutoStashUpdatedResponse(AutoStashResponse response, List<AutoStashAllocation> allocations) {
        loaderView.hide();
        if (!response.hasError()) {
            // The Auto Stash in the response replaces the local one, so later bindAndOpen calls
            // show the updated amounts. On error nothing changes, but the loader is still hidden.
            autoStash = response.getAutoStash();
            updatedListener.onAutoStashUpdated(autoStash);
            eventLogger.logMixPanelEvent(allocations);
        }
    }

    @Override
    public void onDeleteConfirmed(final List<AutoStashAllocation> allocations) {
        loaderView.show();
        compositeSubscription.add(
            autoStashService.deleteAutoStashForInvestments(allocations)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteInvestmentsResponse -> onDeleteInvestmentsResponse(deleteInvestmentsResponse, allocations)));
    }

    void onDeleteInvestmentsResponse(DeleteInvestmentsResponse response, List<AutoStashAllocation> allocations) {
        loaderView.hide();
        if (!response.hasError()) {
            // After a successful delete, the local settings are edited in place by removing this
            // card's allocation instead of being fetched again.
            autoStash.removeAllocation(card.getId());
            updatedListener.onAutoStashUpdated(autoStash);
            eventLogger.logMixPanelEvent(allocations);
        }
    }

    @Override
    public void onAmountConfirmed(final List<AutoStashAllocation> allocations, float amount) {
        // Applies the entered amount to the list through AutoStashUtils.setAmount before sending
        // it, which covers an existing allocation that onNewAmount passed along with its old
        // amount.
        AutoStashUtils.setAmount(allocations, amount);
        requestUpdateAmountForInvestments(allocations);
    }
}
