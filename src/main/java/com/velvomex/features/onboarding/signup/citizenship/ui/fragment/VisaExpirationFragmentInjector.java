/*
 * Static setters that write KeyboardUtils and the visa-expiration presenter into
 * OnboardingVisaExpirationFragment's fields, with each setter only assigning its value.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingVisaExpirationPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class VisaExpirationFragmentInjector implements MembersInjector {

    /**
     * The KeyboardUtils is stored in keyboardUtils.
     */
    public static void injectDateHelper(OnboardingVisaExpirationFragment cell,
                                        KeyboardUtils utils) {
        cell.keyboardUtils = utils;
    }

    /**
     * The concrete OnboardingVisaExpirationPresenter goes into presenter.
     */
    public static void injectPresenter(OnboardingVisaExpirationFragment cell,
                                       OnboardingVisaExpirationPresenter presenter) {
        cell.presenter = presenter;
    }

}
