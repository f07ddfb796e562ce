/*
 * An interface with no members of its own. It joins the args, reload, navigation, combined, alert,
 * items and toolbar-event view types into one type, so a single view object can be passed wherever
 * any of them is expected.
 */
package com.velvomex.features.checking.statements.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.NavigationView;
import com.velvomex.ui.core.functional.view.ReloadView;

public interface StatementsViewContract extends PresenterArgs, ReloadView, NavigationView, CombinedView, AlertView, ItemsView, ToolbarEventListener {
}
