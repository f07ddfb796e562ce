/*
 * View contract for add-on screens that adds no methods of its own. It only gathers six shared
 * interfaces for views, toolbar events, closing, item lists, clicks and alerts.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AddOnScreenView extends
        CombinedView,
        ToolbarEventListener,
        CloseView,
        ItemsView,
        ClickableView,
        AlertView {
}
