/*
 * Converts an onboardingbff client Question into the domain Question, wrapping its key and
 * converting each answer with AnswerMapper.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Question
import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.client.onboardingbff.model.Question as ClientQuestion

class QuestionMapper(private val answerMapper: AnswerMapper) {
    /**
     * selectOption, tooltip and assistiveText are always null here. QuestionModelFactory therefore
     * turns such a question into isMultiSelect false, an empty selectOption string and no
     * assistive text.
     */
    fun toQuestion(clientModel: ClientQuestion): Question =
        Question(
            key = QuestionKey(clientModel.key),
            header = clientModel.header,
            subheader = clientModel.subheader,
            category = clientModel.category,
            selectOption = null,
            tooltip = null,
            assistiveText = null,
            answers = clientModel.answers.map {
                answerMapper.toAnswer(clientModel = it)
            }
        )
}
