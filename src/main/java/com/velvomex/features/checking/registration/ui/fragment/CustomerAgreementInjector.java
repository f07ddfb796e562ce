package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link CustomerAgreementFragment}.
 */
public interface CustomerAgreementInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(CustomerAgreementFragment customerAgreementFragment);
}
