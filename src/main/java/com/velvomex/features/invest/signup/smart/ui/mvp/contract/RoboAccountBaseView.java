/*
 * Marker view contract that only combines CombinedView, ToolbarEventListener and ItemsView, adding
 * no methods of its own.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboAccountBaseView extends CombinedView, ToolbarEventListener, ItemsView {
}
