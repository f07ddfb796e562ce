/*
 * View contract for a confirmation screen that lists items, accepts item updates, reacts to
 * toolbar and page-selection events, shows a confirm count and can dismiss itself.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface StockPartyConfirmView extends CombinedView,
    AlertView, 
    ToolbarEventListener, 
    ItemsView, 
    ItemsUpdateView,
    StockPartyPageView {
    void showStockPartyConfirmCount(int count);
    void dismiss();
}
