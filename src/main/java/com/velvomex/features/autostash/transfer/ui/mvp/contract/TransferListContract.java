/*
 * Joins CombinedView, AlertView, ItemsView, ActionHandler, Retryable and ToolbarEventListener for
 * the transfer list screen and adds callbacks for retry and close clicks.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * MVP view contract for the Strategy Transfer List.
 */
public interface TransferListContract
  extends CombinedView, AlertView, ItemsView, ActionHandler, Retryable, ToolbarEventListener {
    void onRetryClicked();

    void onCloseClicked();
}
