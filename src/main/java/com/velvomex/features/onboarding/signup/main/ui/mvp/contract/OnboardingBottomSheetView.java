/*
 * View contract for a bottom-sheet screen. It joins the shared item, click, alert, empty, close
 * and toolbar capabilities with bottom-sheet layout and dismiss handling. Its one extra call
 * toggles a progress indicator.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface OnboardingBottomSheetView extends CombinedView, ClickableView, ToolbarEventListener, AlertView, EmptyView, ItemsView, CloseView, BottomSheetLayoutView, BottomSheetDismissView {

    /**
     * True shows the progress indicator and false hides it, so a presenter must make the matching
     * call to hide it again.
     */
    void setProgressVisible(boolean isVisible);
}
