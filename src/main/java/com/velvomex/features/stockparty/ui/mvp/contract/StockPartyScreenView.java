/*
 * View contract for a paged item list with alerts and toolbar events that can show progress for a
 * given position and hide it again.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface StockPartyScreenView extends CombinedView,
    AlertView,
    ToolbarEventListener, 
    ItemsView,
    StockPartyPageView {
    void showStockPartyProgress(int position);
    void hideStockPartyProgress();
}
