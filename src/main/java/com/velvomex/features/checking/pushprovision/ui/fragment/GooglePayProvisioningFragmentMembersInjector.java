/*
 * Offers a static setter that places a GooglePayProvisioningPresenter into
 * GooglePayProvisioningFragment's presenter field, storing whatever is passed without checks.
 */
package com.velvomex.features.checking.pushprovision.ui.fragment;

import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.GooglePayProvisioningPresenter;

import dagger.MembersInjector;

public abstract class GooglePayProvisioningFragmentMembersInjector implements MembersInjector<GooglePayProvisioningFragment> {
    public static void injectPresenter(GooglePayProvisioningFragment googlePayProvisioningFragment, GooglePayProvisioningPresenter googlePayProvisioningPresenter) {
        googlePayProvisioningFragment.presenter = googlePayProvisioningPresenter;
    }
}
