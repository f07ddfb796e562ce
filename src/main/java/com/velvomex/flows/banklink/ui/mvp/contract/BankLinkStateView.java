/*
 * Contract that shows a ConfirmTransactionsResult; like the route contract, it resolves that type
 * from this same package without an import.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public interface BankLinkStateView {
    public void showState(ConfirmTransactionsResult result);
}
