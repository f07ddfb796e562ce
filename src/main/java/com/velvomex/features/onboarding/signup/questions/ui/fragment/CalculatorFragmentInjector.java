/*
 * Lets a component inject dependencies into a given CalculatorFragment instance.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment;

public interface CalculatorFragmentInjector {
    void inject(CalculatorFragment fragment);
}
