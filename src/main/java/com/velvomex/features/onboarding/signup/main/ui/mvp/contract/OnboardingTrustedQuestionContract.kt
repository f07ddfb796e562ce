/*
 * Lists the two answers a trusted-contact question can receive.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract

interface OnboardingTrustedQuestionContract {

    enum class QuestionChoice { NO, YES }
}
