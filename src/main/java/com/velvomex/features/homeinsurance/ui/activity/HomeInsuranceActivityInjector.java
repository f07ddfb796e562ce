/*
 * Static setters that write injected values straight into package-visible fields of a
 * HomeInsuranceRegistrationActivity, one setter per field.
 */
package com.velvomex.features.homeinsurance.ui.activity;

import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceRegistrationPresenter;
import com.velvomex.features.homeinsurance.ui.mvp.view.HomeInsuranceFlowCoordinator;

public abstract class HomeInsuranceActivityInjector implements dagger.MembersInjector {

    public static void injectPresenter (
            HomeInsuranceRegistrationActivity target,
            HomeInsuranceRegistrationPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectViewBinder(
            HomeInsuranceRegistrationActivity target,
            HomeInsuranceFlowCoordinator viewBinder) {
        // The argument named viewBinder lands in registrationFlowView; each call overwrites
        // whatever the field held.
        target.registrationFlowView = viewBinder;
    }
}
