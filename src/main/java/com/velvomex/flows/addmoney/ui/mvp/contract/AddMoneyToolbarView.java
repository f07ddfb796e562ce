/*
 * Combines presenter arguments, item lists and toolbar events into one view type, with no methods
 * of its own.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AddMoneyToolbarView extends PresenterArgs, ItemsView, ToolbarEventListener {
}
