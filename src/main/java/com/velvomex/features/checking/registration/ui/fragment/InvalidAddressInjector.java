package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link InvalidAddressFragment}.
 */
public interface InvalidAddressInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(InvalidAddressFragment invalidAddressFragment);
}
