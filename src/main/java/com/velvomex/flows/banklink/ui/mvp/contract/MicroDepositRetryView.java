/*
 * View contract that shows a String message and dismisses its screen. It can render snackbars and
 * inherits presenter arguments, toolbar events and item lists.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface MicroDepositRetryView extends PresenterArgs, ToolbarEventListener, ItemsView, SnackbarRenderer {
    public void showMessage(String message);

    public void dismissScreen();
}
