/*
 * Joins CombinedView, AlertView and ToolbarEventListener into one type and adds no methods.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface CardReplacementToolbarView extends CombinedView, AlertView, ToolbarEventListener {
}
