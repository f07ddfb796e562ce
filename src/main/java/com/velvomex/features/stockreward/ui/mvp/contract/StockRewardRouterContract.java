package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.router.domain.model.StashAccountId;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

import com.velvomex.mvp.PresenterArgs;

/**
 * StockRewardRouterContract - Contract for the screens for the flow.
 *
 */
public interface StockRewardRouterContract extends PresenterArgs, ToolbarEventListener, ItemsView, ItemsUpdateView {

    /**
     * Route the user with the given account.
     * @param accountId - the Stash account ID.
     */
    void routeTo(StashAccountId accountId);

    /**
     * Counterpart to routeTo; it takes no account, so implementations must dismiss without one.
     */
    void dismiss();
}
