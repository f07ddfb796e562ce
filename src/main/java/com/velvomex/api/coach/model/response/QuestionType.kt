/*
 * Defines two constants, QUESTION and RECOMMENDATION, with no fields or behavior.
 */
package com.velvomex.api.coach.model.response

enum class QuestionType {
    QUESTION,
    RECOMMENDATION
}
