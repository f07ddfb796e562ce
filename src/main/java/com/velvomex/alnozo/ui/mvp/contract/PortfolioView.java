/*
 * Portfolio contract that adds list and toolbar handling and a call that shows the holdings of the
 * given account id.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface PortfolioView extends PresenterArgs, ToolbarEventListener, ItemsView {
    void showHoldings(StashAccountId2 accountId);
}
