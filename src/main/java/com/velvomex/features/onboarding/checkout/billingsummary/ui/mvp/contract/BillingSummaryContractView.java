/*
 * Declares the billing summary screen's view contract by joining five shared view interfaces into
 * one type and adding a single call that navigates to a web view model.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BillingSummaryContractView extends CombinedView, ToolbarEventListener,
        AlertView, ActionHandler, ItemsView {

    void navigateTo(WebViewModel webViewModel);

}
