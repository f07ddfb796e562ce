/*
 * Declares no methods of its own; it only combines the combined, item list, alert, toolbar, click
 * and link text view contracts into one type for a header view.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LinkTextView;

public interface AddMoneyHeaderView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, ClickableView, LinkTextView {
}
