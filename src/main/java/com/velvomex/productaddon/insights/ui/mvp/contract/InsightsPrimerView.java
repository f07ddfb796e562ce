/*
 * Declares no methods of its own and only combines the shared view capabilities, namely combined,
 * toolbar, items, clickable, timed-action and alert, into one type.
 */
package com.velvomex.productaddon.insights.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;

public interface InsightsPrimerView extends CombinedView, ToolbarEventListener, ItemsView, ClickableView,
TimedActionView, AlertView { }
