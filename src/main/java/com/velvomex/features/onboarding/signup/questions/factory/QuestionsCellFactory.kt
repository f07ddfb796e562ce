/*
 * Builds the ordered cell list for the signup questions screen: spacing, a bold title, a secondary
 * subtitle, one tappable card per question, then closing spacing. Each card shows the question
 * header and, as its description, the first simple answer's title or a "select an answer" string.
 * Clicking a card hands that question's key to the caller's callback. The factory keeps only its
 * injected resources and cell factory, so each call builds a new list.
 */
package com.velvomex.features.onboarding.signup.questions.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.signup.questions.R
import javax.inject.Inject

internal class QuestionsCellFactory @Inject constructor(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory
) {

    /**
     * Cells are added in display order. An empty questionModels list still gives the title block:
     * five cells before the cards and one spacing cell after.
     */
    fun buildCellList(
        questionModels: List<QuestionModel>,
        onQuestionClick: (String) -> Unit
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        add(createTitleCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        add(createDisclaimerCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        // Only the first entry of simpleAnswers is shown on a card. If that list is empty, the
        // card falls back to the placeholder string.
        questionModels.forEach { question ->
            add(createQuestionCard(question, question.simpleAnswers.firstOrNull(), onQuestionClick))
        }
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    private fun createTitleCell() =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            message = resources.getString(R.string.questions_title),
            style = TextViewHolder.TextStyle.BOLD
        ).withPadding()

    private fun createDisclaimerCell() =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            message = resources.getString(R.string.questions_subtitle)
        ).withPadding()

    /**
     * Wraps a ListViewTwoViewModel in a single material-card cell. The click lambda captures
     * model.key, so each card reports its own question rather than the last one built.
     */
    private fun createQuestionCard(
        model: QuestionModel,
        answer: SimpleAnswer?,
        onQuestionClick: (String) -> Unit
    ) = cellRecyclerViewModelFactory.makeForSingleCell(
        ListViewTwoViewModel(
            title = model.header,
            description = answer?.title ?: resources.getString(R.string.select_an_answer),
            onClicked = { onQuestionClick(model.key) },
            showChevron = true
        ).apply {
            // Tag the cell with the question key.
            setKey(model.key)
        },
        CellRecyclerViewHolder.Layout.MATERIAL_CARD
    ).withPadding()
}
