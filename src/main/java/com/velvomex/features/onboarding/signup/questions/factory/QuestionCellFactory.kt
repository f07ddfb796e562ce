/*
 * Builds the cell list for the question summary screen: a bold title and body text from string
 * resources, separated by fixed spacing, followed by one card per question. Each card shows the
 * question header and the title of its first stored answer, or a fallback string when it has none.
 * Clicking a card calls the caller's listener with that question's key.
 */
package com.velvomex.features.onboarding.signup.questions.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.signup.questions.StringIds

class QuestionCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
) {
    fun createCells(
        questionModels: List<QuestionModel>,
        listener: (String) -> Unit,
    ): List<Cell<*>> {
        // The order is fixed: 2x spacing, title, 1x spacing, body, 3x spacing, the question cards
        // in input order, then 3x spacing. An empty question list therefore still yields six
        // cells.
        return mutableListOf<Cell<*>>().apply {
            add(createSpacingCell2x())
            add(createTitleCell())
            add(createSpacingCell())
            add(createBodyCell())
            add(createSpacingCell3x())
            questionModels.forEach { question ->
                val answer = question.simpleAnswers.firstOrNull()
                add(createQuestionCell(question, answer, listener))
            }
            add(createSpacingCell3x())
        }
    }

    /**
     * The card is built as a ListViewTwoViewModel with the question key as its itemId. The
     * CellListFactory then wraps it into a material-card cell with default spacing.
     */
    private fun createQuestionCell(
        model: QuestionModel,
        answer: SimpleAnswer?,
        listener: (String) -> Unit,
    ): Cell<*> = cellRecyclerViewModelFactory
        .buildSingleCell(
            cell = ListViewTwoViewModel(
                header = model.header,
                message = answer?.title
                    ?: resources.getString(StringIds.firstStringId),
                hasChevron = true,
                clickListener = listener.asClickListener(model),
            ).apply {
                itemId = model.key
            },
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        ).withDefaultSpacing()

    private fun createTitleCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = resources.getString(StringIds.secondStringId),
        textStyle = TextViewHolder.TextStyle.BOLD,
    ).withDefaultSpacing()

    private fun createBodyCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = resources.getString(StringIds.thirdStringId),
    ).withDefaultSpacing()

    private fun createSpacingCell(): Cell<*> = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_1X,
    )

    private fun createSpacingCell2x(): Cell<*> = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_2X,
    )

    private fun createSpacingCell3x(): Cell<*> = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_3X,
    )

    /**
     * The extension captures the model so the click callback takes no arguments. For example, a
     * click on a card whose question key is "risk_tolerance" calls this listener with
     * "risk_tolerance".
     */
    private fun ((String) -> Unit).asClickListener(
        model: QuestionModel,
    ): () -> Unit {
        return {
            this(model.key)
        }
    }
}
