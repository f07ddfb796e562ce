/*
 * Joins the bottom sheet model and layout contracts with list, alert, toolbar and combined view
 * behaviour. It adds one call that opens a WebViewModel.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AddMoneyBottomSheetView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, BottomSheetModelView, BottomSheetLayoutView {
   void navigateTo(WebViewModel model);
}
