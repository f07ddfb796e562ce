/*
 * Merges five view contracts, including item lists, action handling and alerts. It adds
 * showMessage, which accepts any CharSequence rather than only a String.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RecurringTransferTextView extends CombinedView, ItemsView, ActionHandler,
        AlertView, ToolbarEventListener {
    void showMessage(CharSequence text);
}
