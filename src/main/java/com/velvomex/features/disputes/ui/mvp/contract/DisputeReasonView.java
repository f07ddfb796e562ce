/*
 * View contract for picking a dispute reason. Besides toolbar, item list and alert support, it can
 * show a chosen reason, passed as a Dispute, and clear the current selection.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.features.disputes.domain.Dispute;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DisputeReasonView extends CombinedView, ToolbarEventListener, ItemsView, AlertView {

    void showReason(Dispute reason);

    void clearSelection();
}
