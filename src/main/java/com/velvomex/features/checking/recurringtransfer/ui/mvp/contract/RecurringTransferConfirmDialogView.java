/*
 * Combines nine inherited view contracts, including dialog-model mapping and conversion, toolbar
 * events and item lists. It adds three methods of its own: showing the dialog, hiding it, and
 * posting a text message.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.designcomponents.dialogs.view.DialogModelMapper;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RecurringTransferConfirmDialogView
        extends CombinedView,
        ActionHandler, EmptyView, CloseView, ItemsView, AlertView, DialogModelMapper, DialogModelConverter,
        ToolbarEventListener {
    void showDialog();

    void hideDialog();

    /**
     * Accepts any CharSequence, so a plain String or any other character sequence can be passed
     * without first converting it.
     */
    void showMessage(CharSequence text);
}
