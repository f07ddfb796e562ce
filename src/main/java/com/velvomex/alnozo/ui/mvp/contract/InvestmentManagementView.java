/*
 * Management screen contract built on lists, alerts, the toolbar and a bottom sheet layout. It has
 * one call per destination or action, and most of them take no arguments, so the presenter picks
 * the target and the view carries it out. Only the title, the subscription management launch and
 * the destination calls carry data.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.SubscriptionManagementLaunchMode;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface InvestmentManagementView extends
        PresenterArgs,
        CombinedView,
        ToolbarEventListener,
        ItemsView,
        BottomSheetLayoutView,
        AlertView {

    void showSettings();

    void showTitle(String title);

    void showTransfers();

    void logout();

    void showPlan();

    void showSubscription();

    void showTerms();

    void showSecurity();

    void showCancel();

    /**
     * The launch mode comes from the caller; this contract gives it no default.
     */
    void launchSubscriptionManagement(SubscriptionManagementLaunchMode launchMode);

    void showDone();

    /**
     * Takes a ready WebViewModel, so the destination's details exist before the call.
     */
    void showDestination(WebViewModel webViewModel);
}
