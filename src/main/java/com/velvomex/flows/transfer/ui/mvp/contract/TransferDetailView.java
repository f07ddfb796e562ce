/*
 * A detail view that adds no methods and only joins the CombinedView, CloseView, ItemsView,
 * AlertView and toolbar listener contracts.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransferDetailView
        extends CombinedView, CloseView, ItemsView, AlertView, ToolbarEventListener { }
