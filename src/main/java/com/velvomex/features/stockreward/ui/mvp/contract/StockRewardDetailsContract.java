package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.features.stockreward.domain.model.Confirmation2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * Contract for the reward details screen.
 *
 */
public interface StockRewardDetailsContract extends CombinedView, PresenterLifecycle, AlertView {

    /**
     * Display the reward details.
     */
    void showRewardDetails(Confirmation2 symbol, String stashAccountId);

    /**
     * Display the empty state to the user.
     */
    void showEmptyState();


}
