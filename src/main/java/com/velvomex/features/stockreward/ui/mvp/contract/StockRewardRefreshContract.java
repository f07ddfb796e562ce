package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

/**
 * Contract for the individual Controllers to perform refresh
 *
 */
public interface StockRewardRefreshContract extends PresenterArgs {

    /**
     * Refresh the screen content
     */
    public void refreshContent();
}
