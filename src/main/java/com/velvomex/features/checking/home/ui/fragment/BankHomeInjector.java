/*
 * Contract that Hilt_BankHomeFragment casts its generated component to before injecting the
 * fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface BankHomeInjector {
    void injectBankHomeFragment(BankHomeFragment fragment);
}
