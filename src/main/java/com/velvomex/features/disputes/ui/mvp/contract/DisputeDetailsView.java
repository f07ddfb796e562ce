/*
 * Defines the dispute details screen's view contract only by combining existing capabilities:
 * toolbar events, an item list, alerts, closing and retry. It declares no methods of its own, so
 * an implementer must meet every inherited interface.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface DisputeDetailsView extends CombinedView, ToolbarEventListener, ItemsView,
        AlertView, CloseView, Retryable {
}
