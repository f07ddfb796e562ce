/*
 * Lets a component inject dependencies into a given EmploymentQuestionsFragment instance.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment;

public interface EmploymentQuestionsFragmentInjector {
    void inject(EmploymentQuestionsFragment fragment);
}
