/*
 * Declares what a bank-link management presenter can ask its screen to do: close, show or hide
 * loading and progress, show a confirmation dialog with a ConfirmTransactionsResult or an empty
 * state, and show a linked account, its details or a link-flow outcome by FlowType and account
 * name.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult;
import com.velvomex.flows.banklink.ui.mvp.model.FlowType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface BankLinkManageView extends
        PresenterArgs, CombinedView, PresenterLifecycle, SnackbarRenderer, AlertView {

    void close();

    void showLoading();

    void hideProgress();

    void showConfirmDialog(String message, ConfirmTransactionsResult result);

    void showEmptyState();

    void showBankAccount(BankLinkConfiguration bankLink);

    void showBankLinkResult(FlowType flowType, String accountName);

    void showAccountDetails(BankLinkConfiguration bankLink);

    void showProgress();
}
