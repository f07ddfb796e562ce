/*
 * Groups the view roles one screen needs under a single type with no methods of its own: combined
 * view, toolbar events, showing and updating items, alerts, and bottom-sheet layout and dismissal,
 * so a presenter can depend on one interface.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DirectDepositScreenView
        extends CombinedView,
        ToolbarEventListener,
        ItemsView,
        ItemsUpdateView,
        AlertView,
        BottomSheetLayoutView,
        BottomSheetDismissView {
}
