/*
 * View contract with no methods of its own, combining the shared view, toolbar-event, item-list
 * and alert interfaces.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AddOnToolbarView extends
        CombinedView,
        ToolbarEventListener,
        ItemsView,
        AlertView {
}
