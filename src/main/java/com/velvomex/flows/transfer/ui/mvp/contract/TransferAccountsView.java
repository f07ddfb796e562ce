/*
 * A view that shows two lists of account groups, plain messages and content bounds, on top of
 * toolbar events, alerts and presenter arguments.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface TransferAccountsView extends PresenterArgs, ToolbarEventListener, AlertView, CombinedView {
    void setBounds(int left, int top, int right, int bottom);

    void showAccountGroups(List firstGroup, List secondGroup);

    void showMessage(CharSequence message);
}
