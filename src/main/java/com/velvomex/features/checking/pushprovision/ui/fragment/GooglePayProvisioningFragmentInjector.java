/*
 * Contract a component implements so Hilt_GooglePayProvisioningFragment can inject a
 * GooglePayProvisioningFragment.
 */
package com.velvomex.features.checking.pushprovision.ui.fragment;

public interface GooglePayProvisioningFragmentInjector {
    void injectGooglePayProvisioningFragment(GooglePayProvisioningFragment googlePayProvisioningFragment);
}
