/*
 * Declares no methods of its own. It gathers the list, item-update, dialog, refresh, alert,
 * toolbar-event and bottom-sheet view contracts into one type, so one implementer must satisfy all
 * of them.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;

/**
 * This lists the same three contracts as CardReplacementToolbarView without extending it, so a
 * gateway view is not that type.
 */
public interface CardReplacementGatewayView extends CombinedView, ToolbarEventListener, ItemsView, ItemsUpdateView,
                                                    DialogView, RefreshView, AlertView, BottomSheetLayoutView {
}
