/*
 * View contract for a list screen that shows monthly balances, an empty state, a retry prompt and
 * securities keyed by account.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface PortfolioListView extends CombinedView, ToolbarEventListener {

    /**
     * The parameters follow BalanceGraph.setData's order: a start month, then per-month amounts
     * and changes.
     */
    void showBalances(int startMonth,
                      List<Integer> amounts, List<Integer> changes);

    void showEmptyList();

    void showSecurity(StashAccountId2 account);

    void showRetry();

    void hideLoading();

    void navigate(WebViewModel webViewModel);
}
