/*
 * Action sheet contract made of the common combined, items, alert, close and toolbar roles. It
 * adds one call, showDetails, which takes no arguments.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DiscoverCategoryActionSheetView extends CombinedView, ItemsView, AlertView, CloseView,
        ToolbarEventListener {

    void showDetails();
}
