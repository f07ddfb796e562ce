/*
 * Builds a domain Question from a client question. The key, select option, tooltip, assistive text
 * and each answer go through their own injected mappers, while the header, subheader and category
 * are copied as they are. QuestionsWithFollowupsMapper calls it for both the main questions and
 * the follow-up questions.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Answer
import com.velvomex.features.onboarding.shared.model.Question
import com.velvomex.client.onboarding.model.Question as ClientQuestion

class QuestionMapper2(
    private val questionKeyMapper: QuestionKeyMapper,
    private val selectOptionMapper: SelectOptionMapper,
    private val toolTipMapper: ToolTipMapper,
    private val assistiveTextMapper: AssistiveTextMapper,
    private val answerMapper: AnsweredQuestionMapper
) {


    fun toDomain(clientModel: ClientQuestion): Question {
        val answers = mutableListOf<Answer>()

        // Each answer is mapped with answerMapper.toAnswer in client order before the Question is
        // built, and an empty list stays empty.
        clientModel.answers.forEach {
            answers.add(answerMapper.toAnswer(it))
        }

        // A null tooltip or assistive text stays null, while the key and select option mappers run
        // for every question.
        return Question(
            key = questionKeyMapper.toDomain(clientModel.key),
            header = clientModel.header,
            subheader = clientModel.subheader,
            category = clientModel.category,
            selectOption = selectOptionMapper.toSelectOption(clientModel.selectOption),
            tooltip = clientModel.tooltip?.let { toolTipMapper.toToolTip(it) },
            assistiveText = clientModel.assistiveText?.let { assistiveTextMapper.toDomain(it) },
            answers = answers
        )
    }
}
