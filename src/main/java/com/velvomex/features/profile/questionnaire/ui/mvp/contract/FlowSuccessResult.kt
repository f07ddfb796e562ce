/*
 * Success outcome reported to QuestionnaireResultView as Either.Right, here GotItSuccess.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.contract

sealed class FlowSuccessResult {
    // Success results
    object GotItSuccess : FlowSuccessResult()
}
