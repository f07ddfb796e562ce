package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Contract for the StockReward option dialog for the flow.
 *
 */
public interface StockRewardDialogContract extends CombinedView, AlertView, ToolbarEventListener, ItemsView,
        ItemsUpdateView, BottomSheetLayoutView {

    /**
     * Display a message to the user.
     */
    void showMessage(String message);

    /**
     * Dismiss the bottom sheet
     */
    void dismiss();
}
