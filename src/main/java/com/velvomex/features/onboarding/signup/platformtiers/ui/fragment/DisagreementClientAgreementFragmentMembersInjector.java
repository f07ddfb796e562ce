/*
 * Static setters, one per dependency, that assign directly into fields of
 * DisagreementClientAgreementFragment without validation. They share no state, so call order does
 * not matter, and repeating a call overwrites the earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.DisagreementClientAgreementPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class DisagreementClientAgreementFragmentMembersInjector implements MembersInjector {
    /**
     * The HelpDialogLauncher is stored in the field named util.
     */
    public static void injectUtil(DisagreementClientAgreementFragment disagreementClientAgreementFragment, HelpDialogLauncher helpDialogLauncher) {
        disagreementClientAgreementFragment.util = helpDialogLauncher;
    }

    /**
     * The Defaults instance is stored in the field named formatter.
     */
    public static void injectFormatter(DisagreementClientAgreementFragment disagreementClientAgreementFragment, Defaults defaults) {
        disagreementClientAgreementFragment.formatter = defaults;
    }

    public static void injectPresenter(DisagreementClientAgreementFragment disagreementClientAgreementFragment, DisagreementClientAgreementPresenter disagreementClientAgreementPresenter) {
        disagreementClientAgreementFragment.presenter = disagreementClientAgreementPresenter;
    }

    public static void injectRouter(DisagreementClientAgreementFragment disagreementClientAgreementFragment, AppRouter appRouter) {
        disagreementClientAgreementFragment.router = appRouter;
    }
}
