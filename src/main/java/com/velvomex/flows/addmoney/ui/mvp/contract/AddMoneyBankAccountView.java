/*
 * Contract for a bank account screen that receives account number, routing number and nickname as
 * strings, with error and alert display inherited.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ErrorView;

public interface AddMoneyBankAccountView extends PresenterArgs, ToolbarEventListener, AlertView, ErrorView {
    void setAccountNumber(String accountNumber);

    void setRoutingNumber(String routingNumber);

    void setNickname(String nickname);
}
