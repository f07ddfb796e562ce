/*
 * Builds cells for the question screens of an investor application. Retirement questions map
 * one-to-one to redirect rows that show the question and its answer title. Brokerage questions go
 * through createBrokerageQuestionModel, one item per question. That method reads the stored value
 * from the application by question key, resolves it with BrokerageAnswerFinder, and tags the item
 * with that same key. createBrokerageQuestionCells then places these items after a fixed intro
 * block: a title, a description, spacing and a full-bleed divider.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestionAndAnswer
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.util.BrokerageAnswerFinder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.designcomponents.cells.utils.withSpacingAndDivider
import com.velvomex.designcomponents.cellslegacy.holder.SimpleRedirectViewHolder
import com.velvomex.designcomponents.cellslegacy.model.SimpleRedirectViewModel
import com.velvomex.alnozo.ui.viewmodel.BrokerageQuestionItem
import com.velvomex.ui.core.extensions.setUniqueKey
import javax.inject.Inject

class InvestorQuestionCellFactory  @Inject constructor(private val resources: Resources) {
    /**
     * Every row gets the same no-argument listener, so the callback alone cannot tell which
     * question was tapped. Rows keep the input order.
     */
    fun createRetireQuestionCells(
        questions: List<RetireQuestionAndAnswer>,
        listener: () -> Unit
    ): List<SimpleRedirectViewModel> =
        questions.map {
            SimpleRedirectViewModel(
                layout = SimpleRedirectViewHolder.Layouts.REDIRECT,
                header = it.question,
                subtitle = it.answerTitle,
                action = listener
            )
        }

    /**
     * answerValue is nullable and is passed unchanged to findAnswer together with the question.
     */
    fun createBrokerageQuestionModel(
        question: BrokerageQuestion,
        answerValue: String?,
        listener: BrokerageQuestionItem.Listener
    ) = BrokerageQuestionItem(
        question = question,
        answer = BrokerageAnswerFinder.findAnswer(question, answerValue),
        listener = listener
    ).apply {
        // The item's unique key is the question key, the same key used to look up its answer in
        // the application.
        setUniqueKey(question.key)
    }

    fun createBrokerageQuestionCells(
        questions: List<BrokerageQuestion>,
        application: InvestorApplication,
        listener: BrokerageQuestionItem.Listener
    ): List<Cell<*>> {
        // Answers are read per question in input order, so the items line up one-to-one with
        // questions.
        val questionItems = questions.map { question ->
            createBrokerageQuestionModel(
                question,
                application.getValueFromKey(question.key),
                listener
            )
        }

        // The intro always comes first, whatever the question list holds: 3X spacing, a bold
        // title, 1X spacing, a description, 4X spacing, and then a full-bleed divider.
        return mutableListOf<Cell<*>>().apply {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyXLarge,
                    text = resources.getString(StyleIds.brokerageQuestionsTitle),
                    textStyle = TextViewHolder.TextStyle.BOLD
                ).withSpacingAndDivider()
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = resources.getString(StyleIds.brokerageQuestionsDescription)
                ).withSpacingAndDivider()
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            add(DividerCellModel(DividerViewHolder.ThemedLayouts.FullBleed))
            // The question items go through addDividers with the full-bleed layout and the flag
            // set to true before they are appended after the intro.
            addAll(
                questionItems.addDividers(
                    DividerViewHolder.ThemedLayouts.FullBleed,
                    true
                )
            )
        }
    }
}
