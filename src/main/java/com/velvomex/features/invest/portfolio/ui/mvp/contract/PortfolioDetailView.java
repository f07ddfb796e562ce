/*
 * View contract for a portfolio detail screen. It merges ten shared view interfaces, among them
 * reload, navigation, alert, close, items and bottom-sheet layout and dismiss, and adds calls for
 * loading, header, error and tab states. It also adds calls for showing securities, accounts,
 * positions and history items, and for leaving through images, links or a web view model. An
 * implementing class must also supply every abstract method of all ten parents.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.NavigationView;
import com.velvomex.ui.core.functional.view.ReloadView;
import com.velvomex.utils.ui.ResultCallback;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;

public interface PortfolioDetailView extends CombinedView, ReloadView, NavigationView, ToolbarEventListener, AlertView, CloseView, BottomSheetLayoutView, BottomSheetDismissView, ItemsView, ResultCallback {

    void showLoading();

    void showHeader();

    void hideContent();

    void showSecurityDetails(InvestmentSecurityId investmentSecurityId, String investmentSecurityName);

    void showAccount(StashAccountId2 accountId);
    void showHistoryItem(AccountHistoryItem accountHistoryItem);
    void showPosition(StashAccountId2 position);

    void showMessage(String message);

    void showError();
    void showDetails(StashAccountId2 account);
    /**
     * The index is a plain int, and the interface sets no range for it.
     */
    void showTab(int index);

    void openImage(Uri image);

    void navigate(WebViewModel webViewModel);

    void openLink(Uri uri);
}
