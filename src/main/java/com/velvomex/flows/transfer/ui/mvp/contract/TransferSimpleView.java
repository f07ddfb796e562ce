/*
 * A simple view that adds no methods and only joins the CombinedView, ItemsView, Dismissable and
 * AlertView contracts.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Dismissable;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransferSimpleView extends CombinedView, ItemsView, Dismissable, AlertView { }
