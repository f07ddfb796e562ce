/*
 * Contract for injecting an IdentityGatewayFragment; Hilt_IdentityGatewayFragment casts its
 * component to it.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment;

public interface IdentityGatewayFragmentInjector {
    void inject(IdentityGatewayFragment fragment);
}
