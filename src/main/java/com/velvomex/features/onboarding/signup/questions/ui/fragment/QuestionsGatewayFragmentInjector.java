/*
 * Lets Hilt's fragment component inject a QuestionsGatewayFragment's fields.
 */
package com.velvomex.features.onboarding.signup.questions.ui.fragment;

public interface QuestionsGatewayFragmentInjector {
    void inject(QuestionsGatewayFragment fragment);
}
