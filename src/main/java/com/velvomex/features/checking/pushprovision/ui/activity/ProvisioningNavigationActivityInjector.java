/*
 * Contract a component implements so HiltProvisioningNavigationActivity can inject a
 * ProvisioningNavigationActivity.
 */
package com.velvomex.features.checking.pushprovision.ui.activity;

public interface ProvisioningNavigationActivityInjector {
    void injectNavigationActivity(ProvisioningNavigationActivity provisioningNavigationActivity);
}
