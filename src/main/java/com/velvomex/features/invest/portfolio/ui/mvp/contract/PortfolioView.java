/*
 * Main portfolio view contract. On top of the combined, toolbar, items and alert parents, it
 * declares calls for refresh, loading, content, empty state and chart visibility, plus
 * account-keyed calls for details, positions, transactions and dividends.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface PortfolioView extends CombinedView, ToolbarEventListener, ItemsView, AlertView {

    void refreshPortfolio();

    void showAccountDetails(StashAccountId2 accountId);

    void showPositionDetails(StashAccountId2 account);

    void showEmptyState();

    void showChart();

    void hideChart();

    void showContent();

    void hideLoading();

    void showTransactions(StashAccountId2 accountId);

    void showDividends(StashAccountId2 accountId);
}
