/*
 * Contract with a single showLoading call that takes no arguments.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public interface BankLinkLoadingView {
    public void showLoading();
}
