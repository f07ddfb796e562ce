/*
 * View contract that sets an icon and shows a message, built on presenter arguments, item lists
 * and toolbar events.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BankLinkMessageView extends PresenterArgs, ItemsView, ToolbarEventListener {
    /**
     * The icon is passed as an int rather than a drawable object.
     */
    public void setIconRes(int iconRes);

    public void showMessage(String message);
}
