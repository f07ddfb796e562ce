/*
 * Contract that Hilt_BankValuePropFragment casts its generated component to before injecting the
 * fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface BankValuePropInjector {
    void injectBankValuePropFragment(BankValuePropFragment fragment);
}
