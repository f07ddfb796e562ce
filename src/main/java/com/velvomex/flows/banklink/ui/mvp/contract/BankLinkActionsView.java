/*
 * View contract that adds confirm, cancel, back, help and options actions on top of the
 * combined-view and alert behaviour it inherits. None of the methods takes an argument, so any
 * state they need must already be held by the view.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface BankLinkActionsView extends CombinedView,
                                      AlertView {

    public void showConfirm();

    public void showCancel();

    public void onBack();

    public void showHelp();

    public void showOptions();
}
