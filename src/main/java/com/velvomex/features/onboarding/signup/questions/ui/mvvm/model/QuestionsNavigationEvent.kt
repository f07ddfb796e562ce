package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * Results the questions flow reports to the onboarding flow.
 */
sealed class QuestionsNavigationEvent : FlowStep {
    object ContinueEvent : QuestionsNavigationEvent()

    object ExitEvent : QuestionsNavigationEvent()

    object BackEvent : QuestionsNavigationEvent()
}
