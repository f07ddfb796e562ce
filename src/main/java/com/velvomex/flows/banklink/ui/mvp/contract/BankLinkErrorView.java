/*
 * View contract for showing an error message as a plain String. It also combines presenter
 * arguments, toolbar events, closing, item lists and an empty state, and showError is the only
 * method it declares itself.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BankLinkErrorView extends PresenterArgs, ToolbarEventListener, CloseView, ItemsView, EmptyView {

    public void showError(String message);
}
