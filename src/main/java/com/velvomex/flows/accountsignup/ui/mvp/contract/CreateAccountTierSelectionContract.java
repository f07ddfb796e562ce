/*
 * Sets out the tier selection screen's view contract by joining combined, items, alert,
 * toolbar-event, close and bottom-sheet layout views, plus a message call that takes a resource
 * id.
 */
package com.velvomex.flows.accountsignup.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CreateAccountTierSelectionContract extends
        CombinedView,
        ItemsView,
        AlertView,
        ToolbarEventListener,
        CloseView,
        BottomSheetLayoutView {

    void showMessage(int resId);

    /**
     * Lets the presenter switch the continue action on or off as the selection changes.
     */
    void setContinueEnabled(boolean isEnabled);
}
