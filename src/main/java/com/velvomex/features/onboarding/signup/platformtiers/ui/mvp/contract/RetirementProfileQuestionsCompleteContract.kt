package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

/**
 * Reports whether the retirement profile questions were completed.
 */
interface RetirementProfileQuestionsCompleteContract {
    fun publish(completed: Boolean)
}
