/*
 * View contract for the sell confirmation screen. It gathers alert, toolbar, bottom-sheet, item
 * list, item update and close roles from shared view interfaces, and adds only a call to hide
 * progress.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransactionSellConfirmContractView extends CombinedView, AlertView, ToolbarEventListener, BottomSheetLayoutView, ItemsUpdateView, ItemsView, CloseView {

    void hideProgress();
}
