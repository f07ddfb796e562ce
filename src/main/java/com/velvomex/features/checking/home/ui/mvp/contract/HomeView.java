/*
 * Marker contract that merges the combined view, alert and toolbar event roles, and declares no
 * methods of its own.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface HomeView extends CombinedView, AlertView, ToolbarEventListener {
}
