/*
 * Groups presenter arguments with combined, alert, item-list, toolbar and action-handling
 * behaviour under one view type for deposit screens.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DepositBaseView extends PresenterArgs, CombinedView, AlertView, ItemsView, ToolbarEventListener, ActionHandler {
}
