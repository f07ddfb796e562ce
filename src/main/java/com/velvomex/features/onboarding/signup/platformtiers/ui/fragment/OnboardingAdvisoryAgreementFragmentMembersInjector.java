/*
 * Static setters that put an adapter, a presenter and a router into fields of
 * OnboardingAdvisoryAgreementFragment. Each setter is an independent plain assignment, so order
 * does not matter and a repeated call overwrites the earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.OnboardingAdvisoryAgreementPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class OnboardingAdvisoryAgreementFragmentMembersInjector implements MembersInjector {
    /**
     * The fragment holds the same DiffAdapter reference that was passed in.
     */
    public static void injectAdapter(OnboardingAdvisoryAgreementFragment onboardingAdvisoryAgreementFragment, DiffAdapter diffAdapter) {
        onboardingAdvisoryAgreementFragment.adapter = diffAdapter;
    }

    public static void injectPresenter(OnboardingAdvisoryAgreementFragment onboardingAdvisoryAgreementFragment, OnboardingAdvisoryAgreementPresenter onboardingAdvisoryAgreementPresenter) {
        onboardingAdvisoryAgreementFragment.presenter = onboardingAdvisoryAgreementPresenter;
    }

    public static void injectRouter(OnboardingAdvisoryAgreementFragment onboardingAdvisoryAgreementFragment, AppRouter appRouter) {
        onboardingAdvisoryAgreementFragment.router = appRouter;
    }
}
