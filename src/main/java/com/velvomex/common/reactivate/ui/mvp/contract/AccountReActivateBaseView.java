/*
 * Groups the combined, action, toolbar and item-list view abilities into one type and adds no
 * methods of its own.
 */
package com.velvomex.common.reactivate.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AccountReActivateBaseView extends CombinedView, ActionHandler, ToolbarEventListener, ItemsView {
}
