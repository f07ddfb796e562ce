package com.velvomex.features.checking.directdeposit.ui.fragment;

/**
 * Injects the members of a {@link DirectDepositHomeFragment}.
 */
public interface DirectDepositHomeFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this to inject the fragment.
     */
    void injectDirectDepositHomeFragment(DirectDepositHomeFragment directDepositHomeFragment);
}
