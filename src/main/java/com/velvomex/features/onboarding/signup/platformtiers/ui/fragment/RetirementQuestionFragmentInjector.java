/*
 * Declares the one method that injects a RetirementQuestionFragment's dependencies.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface RetirementQuestionFragmentInjector {

    void injectRetirementQuestionFragment(RetirementQuestionFragment retirementQuestionFragment);
}
