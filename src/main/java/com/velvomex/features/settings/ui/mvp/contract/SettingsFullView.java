/*
 * Marker contract that merges the combined, toolbar, action-handling, item and alert view roles
 * into one type, with no methods of its own.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface SettingsFullView extends CombinedView,
        ToolbarEventListener,
        ActionHandler,
        ItemsView,
        AlertView {
}
