/*
 * Combines CombinedView, ToolbarEventListener, ItemsView and ItemsUpdateView into one type without
 * adding any methods.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BuyNavigationView extends CombinedView, ToolbarEventListener, ItemsView, ItemsUpdateView {

}
