/*
 * Declares the one entry point that fills in a DepositErrorFragment's injected members.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

public interface DepositErrorFragmentInjector {
    void inject(DepositErrorFragment fragment);
}
