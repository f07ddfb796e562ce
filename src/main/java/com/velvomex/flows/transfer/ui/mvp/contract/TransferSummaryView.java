/*
 * A summary view that adds no methods and only joins item lists, toolbar events and presenter
 * arguments.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransferSummaryView extends PresenterArgs, ItemsView, ToolbarEventListener { }
