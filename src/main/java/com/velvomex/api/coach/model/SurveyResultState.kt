/*
 * Models the state of a survey as pending with its survey, answered with its result, or a single
 * unknown state.
 */
package com.velvomex.api.coach.model

sealed class SurveyResultState {
    class Pending(val survey: Survey): SurveyResultState()
    class Answered(val result: SurveyResult): SurveyResultState()
    object Unknown : SurveyResultState()
}
