/*
 * Static setters that write a ContactUtil, an AppRouter and the restricted-screen presenter into
 * OnboardingRestrictedScreenFragment's fields. Each setter only assigns its value, with no checks.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingRestrictedScreenPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class RestrictedScreenFragmentInjector implements MembersInjector {

    /**
     * The ContactUtil is stored in contactUtil.
     */
    public static void injectFormatter(OnboardingRestrictedScreenFragment fragment,
                                       ContactUtil utils) {
        fragment.contactUtil = utils;
    }

    /**
     * Gives the fragment the AppRouter through its router field.
     */
    public static void injectRouter(OnboardingRestrictedScreenFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    /**
     * Stores the concrete OnboardingRestrictedScreenPresenter in presenter.
     */
    public static void injectPresenter(OnboardingRestrictedScreenFragment fragment,
                                       OnboardingRestrictedScreenPresenter presenter) {
        fragment.presenter = presenter;
    }

}
