/*
 * Declares a mapper that holds a CustomerAnswerMapper and has no methods of its own.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.questions

internal class CustomerQuestionMapper(
    private val answerMapper: CustomerAnswerMapper
)
