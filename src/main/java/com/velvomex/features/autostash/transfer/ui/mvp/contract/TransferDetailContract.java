package com.velvomex.features.autostash.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * MVP view contract for the Strategy Transfer Detail.
 */
public interface TransferDetailContract
  extends CombinedView, ItemsView, AlertView, Retryable, ToolbarEventListener {
}
