/*
 * A finishable view with presenter arguments that can display its bank-management content.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface BankManageView extends Finishable, PresenterArgs {
    public void showBankManageContent();
}
