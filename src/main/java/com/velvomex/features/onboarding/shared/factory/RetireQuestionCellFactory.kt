/*
 * Turns a retirement question into a header cell and one selectable AnswerItem per answer, and
 * leaves the header's construction to OnboardingFieldFactory.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.onboarding.shared.ui.viewmodel.AnswerItem

class RetireQuestionCellFactory(
    private val cellFactory: OnboardingFieldFactory,
) {
    /**
     * Reports the pair (question key, answer key) to the listener.
     */
    private fun notifyAnswerSelected(
        listener: (String, String) -> Unit,
        retireQuestion: RetireQuestion,
        answer: Answer
    ) {
        listener(retireQuestion.key, answer.key)
    }

    /**
     * Keeps answer order, giving one item per answer. Each item's callback captures its own
     * answer, so a tap identifies which answer was chosen.
     */
    fun buildAnswerCells(
        retireQuestion: RetireQuestion,
        listener: (String, String) -> Unit
    ): List<AnswerItem> =
        retireQuestion.answers.map { answer ->
            AnswerItem(answer) { notifyAnswerSelected(listener, retireQuestion, answer) }
        }

    fun buildHeaderCell(question: RetireQuestion): HeaderViewModel {
        return cellFactory.createHeaderCell(question.question, question.questionSubtitle)
    }
}
