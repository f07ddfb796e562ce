package com.velvomex.features.bankmanage.ui.fragment;

public interface BankAccountsListInjector {
    /**
     * The object from generatedComponent() is cast to this, so it must implement it or injection fails.
     */
    public void injectBankAccountsListFragment(BankAccountsListFragment fragment);
}
