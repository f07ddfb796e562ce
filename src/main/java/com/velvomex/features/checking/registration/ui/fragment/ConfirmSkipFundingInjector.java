package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link ConfirmSkipFundingFragment}.
 */
public interface ConfirmSkipFundingInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(ConfirmSkipFundingFragment confirmSkipFundingFragment);
}
