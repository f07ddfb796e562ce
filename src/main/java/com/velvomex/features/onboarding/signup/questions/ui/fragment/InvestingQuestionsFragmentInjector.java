/*
 * Lets Hilt's fragment component inject an InvestingQuestionsFragment's fields.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment;

public interface InvestingQuestionsFragmentInjector {
    void inject(InvestingQuestionsFragment fragment);
}
