package com.velvomex.flows.banklink.ui.activity;

/**
 * Implemented by whatever generatedComponent() returns for this activity; Hilt_BankLinkActivity casts that object
 * to this interface.
 */
public interface BankLinkActivityInjector {
    public void injectBankLinkActivity(BankLinkActivity activity);
}
