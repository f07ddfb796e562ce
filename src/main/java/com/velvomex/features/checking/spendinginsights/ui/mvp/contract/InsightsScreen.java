/*
 * An interface that adds no methods of its own. It bundles the combined-view, item list, toolbar
 * event, alert and dialog model contracts that one insights screen must provide.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface InsightsScreen extends CombinedView, ItemsView, ToolbarEventListener,
        AlertView, DialogModelConverter {
}
