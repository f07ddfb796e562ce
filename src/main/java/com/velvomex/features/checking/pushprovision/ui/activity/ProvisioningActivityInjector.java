/*
 * Contract a component implements so HiltProvisioningActivity can inject a ProvisioningActivity's
 * fields.
 */
package com.velvomex.features.checking.pushprovision.ui.activity;

public interface ProvisioningActivityInjector {
    void injectActivity(ProvisioningActivity provisioningActivity);
}
