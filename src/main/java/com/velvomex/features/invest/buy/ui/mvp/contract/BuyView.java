/*
 * Joins nine view capabilities into one type, among them the bottom-sheet layout and dismiss
 * views, ResultCallback and Retryable. It adds a single method of its own, showContent, which an
 * implementer must provide alongside all the inherited ones.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.utils.ui.ResultCallback;

public interface BuyView extends CombinedView, ItemsView, CloseView, AlertView, ResultCallback,
        BottomSheetLayoutView, BottomSheetDismissView, Retryable, ToolbarEventListener {
    void showContent();
}
