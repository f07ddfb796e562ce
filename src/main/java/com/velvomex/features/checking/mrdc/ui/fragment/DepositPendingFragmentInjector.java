package com.velvomex.features.checking.mrdc.ui.fragment;

/**
 * Entry point that injects the members of a DepositPendingFragment.
 */
public interface DepositPendingFragmentInjector {
    void inject(DepositPendingFragment fragment);
}
