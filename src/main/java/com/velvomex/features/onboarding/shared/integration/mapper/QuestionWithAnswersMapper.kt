/*
 * Converts a domain question-with-answers into the client model. The question key goes through
 * QuestionKeyMapper and each answer key goes through AnswerKeyMapper, keeping its order. It maps
 * only toward the client.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.QuestionWithAnswers
import com.velvomex.client.onboarding.model.QuestionWithAnswers as ClientQuestionWithAnswers

class QuestionWithAnswersMapper(
    private val questionKeyMapper: QuestionKeyMapper,
    private val answerKeyMapper: AnswerKeyMapper
) {

    fun toClient(domainModel: QuestionWithAnswers): ClientQuestionWithAnswers {
        return ClientQuestionWithAnswers(
            questionKey = questionKeyMapper.toClient(domainModel.questionKey),
            answerKeys = domainModel.answerKeys.map(answerKeyMapper::toClientAnswerKey)
        )
    }

}
