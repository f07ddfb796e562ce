/*
 * Marker interface that merges list display, item updates, toolbar events, and bottom sheet layout
 * and dismissal into one view type. It declares no methods, so an implementer must satisfy every
 * inherited contract.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface MoneyMovementBottomSheetView extends CombinedView,
    ItemsView,
    ItemsUpdateView,
    ToolbarEventListener,
    BottomSheetLayoutView,
    BottomSheetDismissView {}
