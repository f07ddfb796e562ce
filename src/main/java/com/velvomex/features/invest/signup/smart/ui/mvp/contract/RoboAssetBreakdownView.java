/*
 * View contract for the asset breakdown screen that only merges combined, items, alert, toolbar
 * and bottom sheet behaviour; it declares no methods and has no showStep.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboAssetBreakdownView extends CombinedView, ItemsView, AlertView, ToolbarEventListener,
        BottomSheetLayoutView {
}
