package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link RegistrationValuePropFragment}.
 */
public interface RegistrationValuePropInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(RegistrationValuePropFragment valuePropFragment);
}
