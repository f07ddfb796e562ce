package com.velvomex.features.checking.mrdc.ui.fragment;

/**
 * Entry point that injects the members of a DepositSetupFragment.
 */
public interface DepositSetupFragmentInjector {
    void inject(DepositSetupFragment fragment);
}
