/*
 * View contract that renders an account from a SelectionState passed in by the caller.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.flows.banklink.ui.mvp.model.SelectionState;

public interface BankLinkAccountView {

    public void showAccount(SelectionState selectionState);
}
