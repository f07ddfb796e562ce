/*
 * Contract that receives a ConfirmTransactionsResult; the type is used without an import, so it
 * resolves from this same package.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public interface BankLinkRouteView {

    public void handleRoute(ConfirmTransactionsResult result);
}
