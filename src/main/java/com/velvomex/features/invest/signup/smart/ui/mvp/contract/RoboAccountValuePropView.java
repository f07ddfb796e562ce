/*
 * View contract for the value proposition screen: alerts, toolbar events, bottom sheet layout and
 * item updates, plus showStep. It does not extend ItemsView.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;

public interface RoboAccountValuePropView extends CombinedView, AlertView, ToolbarEventListener,
        BottomSheetLayoutView, ItemsUpdateView {

    void showStep(int stepCount);
}
