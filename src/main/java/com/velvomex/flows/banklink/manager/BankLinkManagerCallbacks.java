package com.velvomex.flows.banklink.manager;

import com.velvomex.client.banklink.model.request.BankLinkErrorReportRequest;

import java.util.List;

/**
 * Callbacks through which the bank link process notifies the bank link manager.
 */
public interface BankLinkManagerCallbacks {

    /**
     * The list is raw, so element types are not checked.
     */
    void showAccountList(List accountList, String tag);

    void onPlaidLinkSkipped();

    void onPlaidLinkExit(String message);

    void onPlaidLinkErrorNoAction();

    /**
     * Passes a prepared error report to the manager.
     */
    void reportBankLinkError(BankLinkErrorReportRequest errorReport);

}
