/*
 * Static setters that write each dependency of ProvisioningActivity straight into its field, with
 * no null checks, so a null argument is stored as it is.
 */
package com.velvomex.features.checking.pushprovision.ui.activity;

import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow;
import com.velvomex.features.checking.pushprovision.ui.mvp.flowview.GooglePayProvisioningFlowViewImpl;
import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningWalletPresenter;

import dagger.MembersInjector;

public abstract class ProvisioningActivityMembersInjector implements MembersInjector<ProvisioningActivity> {
    /**
     * The ProvisioningResultFlow goes into the field named completePublisher, so the activity
     * reaches the flow under that name.
     */
    public static void injectFlow(ProvisioningActivity provisioningActivity, ProvisioningResultFlow provisioningResultFlow) {
        provisioningActivity.completePublisher = provisioningResultFlow;
    }

    /**
     * The field receives the concrete GooglePayProvisioningFlowViewImpl rather than an interface
     * type.
     */
    public static void injectFlowView(ProvisioningActivity provisioningActivity, GooglePayProvisioningFlowViewImpl googlePayProvisioningFlowViewImpl) {
        provisioningActivity.flowView = googlePayProvisioningFlowViewImpl;
    }

    public static void injectPresenter(ProvisioningActivity provisioningActivity, ProvisioningWalletPresenter provisioningWalletPresenter) {
        provisioningActivity.presenter = provisioningWalletPresenter;
    }
}
