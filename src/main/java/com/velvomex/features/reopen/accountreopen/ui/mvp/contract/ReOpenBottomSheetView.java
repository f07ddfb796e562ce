/*
 * Declares the view contract for a reopen screen shown as a bottom sheet. It bundles toolbar
 * events, messages, item lists, alerts, closing, sheet dismissal and retry into one type that a
 * presenter can drive.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.MessageView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface ReOpenBottomSheetView extends
        CombinedView,
        ToolbarEventListener,
        MessageView,
        ItemsView,
        AlertView,
        CloseView,
        BottomSheetDismissView,
        Retryable {

    /**
     * Renders the given sheet model. It is the one method added here beyond the inherited view
     * roles.
     */
    void showBottomSheet(BottomSheetModel bottomSheetModel);
}
