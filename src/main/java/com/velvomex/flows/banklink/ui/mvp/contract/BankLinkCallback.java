/*
 * Callback with a single onComplete method that carries no result data.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public interface BankLinkCallback {
    public void onComplete();
}
