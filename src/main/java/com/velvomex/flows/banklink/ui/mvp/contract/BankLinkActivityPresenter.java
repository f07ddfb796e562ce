/*
 * Abstract coroutine presenter for the bank-link activity. A view is attached, the flow is started
 * with an origin string, and the routing number, account number, full account info and account
 * name are passed in before completeFlow. The signatures set no call order of their own;
 * subclasses decide what each step does.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.client.banklink.model.AccountType;
import com.velvomex.mvp.CoroutinePresenter;

public abstract class BankLinkActivityPresenter extends CoroutinePresenter {

    public abstract void attachView(BankLinkActionsView view);

    public abstract void startFlow(String origin);

    public abstract void navigateAfterIntro();

    public abstract void onRoutingNumberEntered(String routingNumber);

    public abstract void onAccountNumberEntered(String accountNumber);

    /**
     * Takes both numbers together with an AccountType in a single call, while the two methods
     * above each take one value.
     */
    public abstract void onAccountInfoEntered(String accountNumber, String routingNumber, AccountType accountType);

    public abstract void setAccountName(String accountName);

    public abstract void completeFlow();
}
