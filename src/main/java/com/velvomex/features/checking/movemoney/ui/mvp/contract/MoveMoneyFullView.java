/*
 * Merges the combined-view, toolbar-event, bottom-sheet, item-list, alert, retry and snackbar
 * roles into one type with no members of its own, so a single implementation serves all of them.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.snackbar.ui.SnackbarRenderer;

public interface MoveMoneyFullView extends CombinedView, ToolbarEventListener,
        BottomSheetLayoutView, ItemsView, AlertView, Retryable, SnackbarRenderer {
}
