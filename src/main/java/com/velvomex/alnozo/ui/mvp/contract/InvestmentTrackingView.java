/*
 * Declares no members of its own; it merges the combined view, toolbar, list and alert contracts
 * into one type.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface InvestmentTrackingView extends CombinedView, ToolbarEventListener, ItemsView,
        AlertView {
}
