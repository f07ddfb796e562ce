package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link InvalidNameAddressFragment}.
 */
public interface InvalidNameAddressInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(InvalidNameAddressFragment invalidNameAddressFragment);
}
