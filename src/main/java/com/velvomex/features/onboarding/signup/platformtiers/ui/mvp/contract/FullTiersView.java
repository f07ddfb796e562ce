/*
 * Adds no methods of its own; it groups seven interfaces so that one implementation satisfies all
 * of them.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface FullTiersView extends CombinedView, ItemsView,
        AlertView, ToolbarEventListener, ResultCallback,
        ActionHandler, CloseView {
}
