package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link RegistrationCompleteFragment}.
 */
public interface RegistrationCompleteInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(RegistrationCompleteFragment registrationCompleteFragment);
}
