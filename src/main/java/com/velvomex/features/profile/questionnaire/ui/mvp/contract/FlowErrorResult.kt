/*
 * Error outcome reported to QuestionnaireResultView as Either.Left, here GotItError.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.contract

sealed class FlowErrorResult {
    // Error result
    object GotItError : FlowErrorResult()
}
