/*
 * Turns domain Question objects into QuestionModel view models and builds the selected-answer
 * model for the household income step. toQuestionModel copies the texts and answers and derives
 * the disclosure and multi-select flags. createSelectedAnswerModel finds the household income
 * question, swaps its header for a string resource and passes it to toQuestionModel. It then adds
 * the first answer key and a footer title. Resources are read only in createSelectedAnswerModel.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.model.Anchor
import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.AssistiveText
import com.velvomex.features.onboarding.shared.model.Content
import com.velvomex.features.onboarding.shared.model.Interpolation
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.features.onboarding.shared.model.Question
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SelectOption
import com.velvomex.features.onboarding.shared.model.SelectedAnswerModel

class QuestionModelFactory(private val resources: Resources) {
    /**
     * hasDisclosure is true for one fixed question key only. isMultiSelect is true just for the
     * two MULTIPLE_CHOICEPAD options. For SINGLE_SLIDER it is false and selectOption becomes
     * "SINGLE_SLIDER"; a null option gives false and an empty string. A null assistiveText stays
     * null, and a missing cta becomes an empty string.
     */
    fun toQuestionModel(question: Question): QuestionModel =
        QuestionModel(
            key = question.key.value,
            header = question.header,
            subheader = question.subheader,
            answers = question.answers.map {
                AnswerModel(
                    key = it.key,
                    title = it.title,
                    subtitle = it.subtitle,
                    followupQuestionKey = it.followUpQuestionKey?.value,
                    imageUrl = it.imageUrl
                )
            },
            hasDisclosure = question.key.value == "how_do_you_want_to_use_stash",
            toolTip = question.tooltip,
            isMultiSelect = question.selectOption == SelectOption.MULTIPLE_CHOICEPAD || question.selectOption == SelectOption.MULTIPLE_CHOICEPAD_ROW,
            selectOption = question.selectOption?.name ?: "",
            assistiveText = question.assistiveText?.let {
                AssistiveText(
                    anchor = Anchor(title = it.anchor.title),
                    content = Content(
                        title = it.content.title,
                        body = Paragraph(
                            text = it.content.body.text,
                            interpolations = it.content.body.interpolations.map { it2 ->
                                Interpolation(
                                    key = it2.key,
                                    url = it2.url,
                                    text = it2.text
                                )
                            }
                        )
                    ),
                    cta = it.cta ?: ""
                )
            }
        )

    /**
     * Only the first answer is used: answers ["a", "b"] give AnswerKey "a", and an empty list
     * gives an empty value.
     */
    fun createSelectedAnswerModel(
        questions: List<Question>,
        answers: List<String>
    ): SelectedAnswerModel =
        SelectedAnswerModel(
            question = questions
                .firstOrNull { question ->
                    question.key.value == "household_income_bracket"
                }
                ?.copy(
                    header = resources.getString(StringIds.stringHelper)
                )
                .let {
                    // The non-null assertion throws NullPointerException when no question has the
                    // household income key.
                    toQuestionModel(question = it!!)
                },
            answerKey = answers
                .firstOrNull()
                .run { AnswerKey(value = this.orEmpty()) },
            title = resources.getString(StringIds.stringFooter)
        )
}
