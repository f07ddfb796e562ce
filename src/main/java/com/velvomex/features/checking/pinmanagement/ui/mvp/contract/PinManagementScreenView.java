/*
 * Combines CombinedView, alerts and toolbar events, with no members of its own.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface PinManagementScreenView extends CombinedView, AlertView, ToolbarEventListener {
}
