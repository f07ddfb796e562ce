/*
 * View contract for confirming a schedule: list items, close, alerts and bottom sheet layout, plus
 * showStep. It does not extend ToolbarEventListener.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboSetScheduleConfirmView extends CombinedView, ItemsView, CloseView, AlertView, BottomSheetLayoutView {
    void showStep(int stepCount);
}
