/*
 * Declares no methods of its own and only joins the presenter-args, bottom-sheet layout, toolbar,
 * item-list and snackbar contracts, so one view type can serve a presenter that needs all five.
 */
package com.velvomex.features.checking.shared.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CheckingCombinedView extends PresenterArgs, BottomSheetLayoutView, ToolbarEventListener, ItemsView, SnackbarRenderer {
}
