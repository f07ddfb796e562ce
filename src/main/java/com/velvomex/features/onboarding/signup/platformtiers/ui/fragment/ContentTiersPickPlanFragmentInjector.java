/*
 * Declares the one method that injects dependencies into a ContentTiersPickPlanFragment instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface ContentTiersPickPlanFragmentInjector {

    void injectContentTiersPickPlanFragment(
            ContentTiersPickPlanFragment contentTiersPickPlanFragment);
}
