/*
 * Adds no methods of its own and bundles CombinedView, AlertView and ToolbarEventListener into one
 * type for views.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;

public interface SetScheduleBaseView extends com.velvomex.ui.core.functional.view.CombinedView, AlertView, ToolbarEventListener {
}
