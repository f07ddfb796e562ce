/*
 * Declares the one method that injects dependencies into a
 * PlatformTiersRetirementSelectionFragment instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface PlatformTiersRetirementSelectionFragmentInjector {

    void injectPlatformTiersRetirementSelectionFragment(
            PlatformTiersRetirementSelectionFragment platformTiersRetirementSelectionFragment);
}
