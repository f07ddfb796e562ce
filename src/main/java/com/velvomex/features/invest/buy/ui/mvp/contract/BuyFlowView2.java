/*
 * Combines eight view capabilities, from CombinedView to Retryable, into one type and declares no
 * methods of its own. An implementer must therefore supply everything those interfaces require.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BuyFlowView2 extends CombinedView, ActionHandler, ToolbarEventListener, ItemsView,
        BottomSheetLayoutView, CloseView, AlertView, Retryable {
}
