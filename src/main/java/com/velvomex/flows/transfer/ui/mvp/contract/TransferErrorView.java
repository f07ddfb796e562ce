/*
 * An error view that adds no methods and only joins the CombinedView, AlertView, toolbar listener
 * and ItemsView contracts.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransferErrorView extends CombinedView, AlertView, ToolbarEventListener, ItemsView { }
