/*
 * Turns a RetireQuestion into cells: one header cell built from its question text and subtitle
 * through CellFactory, and one InvestorAnswerViewModel per answer, whose click reports the
 * question key and the chosen answer key.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.features.onboarding.shared.ui.viewmodel.InvestorAnswerViewModel

class RegistrationLegacyCellFactory(private val cellFactory: CellFactory) {
    fun createInvestorAnswerCells(
        retireQuestion: RetireQuestion,
        listener: (String, String) -> Unit
    ) : List<InvestorAnswerViewModel> {
        return retireQuestion.answers.map { answer ->
            InvestorAnswerViewModel(answer = answer) {
                // The listener gets the question key first, then the answer key.
                listener(retireQuestion.key, answer.key)
            }
        }
    }

    fun createQuestionCell(question: RetireQuestion): HeaderCellModel {
        return cellFactory.createHeaderCell( question.question, question.questionSubtitle)
    }
}
