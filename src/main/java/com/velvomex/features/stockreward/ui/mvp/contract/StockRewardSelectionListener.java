package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.features.stockreward.domain.model.Confirmation2;

/**
 * Contract for handling stock reward symbol selection.
 *
 */
public interface StockRewardSelectionListener {

    /**
     * handles stock reward option selection.
     */
    void onRewardSelected(Confirmation2 confirmation, String stashAccountId);
}
