/*
 * View contract for an item-list screen with alerts, toolbar events and item updates that can hide
 * its stock-party content and dismiss itself; unlike the bottom-sheet, confirm and screen views it
 * does not extend StockPartyPageView.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface StockPartyDismissView extends CombinedView,
    AlertView, 
    ToolbarEventListener, 
    ItemsView, 
    ItemsUpdateView {
    void dismiss();
    void hideStockPartyContent();
}
