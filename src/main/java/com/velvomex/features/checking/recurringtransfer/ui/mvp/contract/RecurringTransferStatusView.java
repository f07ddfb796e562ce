/*
 * Combines twelve inherited contracts into one view type. They cover items and item updates,
 * closing, submitting, alerts, dialog-model mapping and conversion, snackbar rendering, toolbar
 * events, and bottom-sheet layout and dismissal. The interface adds one method that renders a
 * single RecurringTransferStatus.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.designcomponents.dialogs.view.DialogModelMapper;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.checking.integration.model.RecurringTransferStatus;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.SubmitView;

public interface RecurringTransferStatusView
        extends CombinedView,
        ItemsView,
        ItemsUpdateView,
        CloseView,
        SubmitView,
        AlertView,
        DialogModelMapper,
        DialogModelConverter,
        SnackbarRenderer,
        ToolbarEventListener,
        BottomSheetLayoutView,
        BottomSheetDismissView {

    /**
     * An implementer must satisfy every one of the twelve parent contracts as well. Adding a
     * method to any of those parents therefore changes what this view requires.
     */
    void showStatus(RecurringTransferStatus status);
}
