/*
 * Groups PresenterArgs, ItemsView, ActionHandler and ToolbarEventListener into one view type. It
 * declares nothing else, so all of its behaviour is inherited.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RecurringTransferEmptyView
    extends PresenterArgs, ItemsView, ActionHandler, ToolbarEventListener {
}
