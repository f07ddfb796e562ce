package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link ConfirmMailingAddressFragment}.
 */
public interface ConfirmMailingAddressInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(ConfirmMailingAddressFragment confirmMailingAddressFragment);
}
