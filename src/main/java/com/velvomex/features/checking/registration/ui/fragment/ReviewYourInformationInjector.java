package com.velvomex.features.checking.registration.ui.fragment;

/**
 * Classes implementing this interface will inject a {@link ReviewYourInformationFragment}.
 */
public interface ReviewYourInformationInjector {
    /**
     * Implementations set the injected members on the given fragment.
     */
    void inject(ReviewYourInformationFragment reviewYourInformationFragment);
}
