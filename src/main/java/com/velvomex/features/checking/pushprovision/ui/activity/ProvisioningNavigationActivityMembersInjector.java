/*
 * Static setters that assign ProvisioningNavigationActivity's DigitalWalletIntentFactory and
 * ProvisioningNavigationPresenter to its fields; the caller supplies every object.
 */
package com.velvomex.features.checking.pushprovision.ui.activity;

import com.velvomex.features.checking.integration.pushprovision.DigitalWalletIntentFactory;
import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningNavigationPresenter;

import dagger.MembersInjector;

public abstract class ProvisioningNavigationActivityMembersInjector implements MembersInjector<ProvisioningNavigationActivity> {
    /**
     * The setter does no null check, so whatever is passed, null included, becomes the activity's
     * digitalWalletIntentFactory.
     */
    public static void injectIntegration(ProvisioningNavigationActivity provisioningNavigationActivity, DigitalWalletIntentFactory digitalWalletIntentFactory) {
        provisioningNavigationActivity.digitalWalletIntentFactory = digitalWalletIntentFactory;
    }

    public static void injectPresenter(ProvisioningNavigationActivity provisioningNavigationActivity, ProvisioningNavigationPresenter provisioningNavigationPresenter) {
        provisioningNavigationActivity.presenter = provisioningNavigationPresenter;
    }
}
