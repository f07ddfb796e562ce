/*
 * View contract for the account breakdown screen, merging list, alert, toolbar, bottom sheet and
 * item update capabilities with one extra call.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboAccountBreakdownView extends CombinedView, ItemsView, AlertView, ToolbarEventListener,
        BottomSheetLayoutView , ItemsUpdateView {
    /**
     * The interface places no range on stepCount.
     */
    void showStep(int stepCount);
}
