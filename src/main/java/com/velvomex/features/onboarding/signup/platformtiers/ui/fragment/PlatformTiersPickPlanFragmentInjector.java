/*
 * Declares the one method that injects dependencies into a PlatformTiersPickPlanFragment instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface PlatformTiersPickPlanFragmentInjector {

    void injectPlatformTiersPickPlanFragment(
            PlatformTiersPickPlanFragment platformTiersPickPlanFragment);
}
