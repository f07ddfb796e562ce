/*
 * Declares no methods of its own, so an implementing view must meet all seven inherited contracts,
 * among them retry, close, alert, item display, bottom-sheet layout and toolbar events.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface SetScheduleBottomSheetView extends com.velvomex.ui.core.functional.view.CombinedView, ItemsView, BottomSheetLayoutView, AlertView, CloseView, ToolbarEventListener, Retryable {
}
