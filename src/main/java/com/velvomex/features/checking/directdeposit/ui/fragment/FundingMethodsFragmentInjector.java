package com.velvomex.features.checking.directdeposit.ui.fragment;

/**
 * Injects the members of a {@link FundingMethodsFragment}.
 */
public interface FundingMethodsFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this to inject the fragment.
     */
    void injectFundingMethodsFragment(FundingMethodsFragment fundingMethodsFragment);
}
