/*
 * Builds the recycler cells for the brokerage questions screen: a header block, one card per
 * question that shows its current answer, and a bottom sheet that lists the question's answers as
 * selectable choice pads. No click handling lives here. Callers pass lambdas that receive the
 * question along with either the card's answer or the tapped choice view model. One lazily created
 * RecycledViewPool is shared by every choice group this instance builds.
 */
package com.velvomex.features.reopen.accountreopen.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.reopen.accountreopen.AccountReOpenStrings

class BrokerageQuestionCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
) {
    /**
     * Created on first access and then reused for every ChoicePadGroupViewModel this factory
     * makes, so the choice rows of successive sheets recycle views from a single pool.
     */
    private val recyclerViewPool: RecyclerView.RecycledViewPool by lazy {
        createRecyclerViewPool()
    }

    private fun createRecyclerViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    fun createAnswerCells(
        action: (clickedViewModel: ChoicePadViewModel, question: BrokerageQuestion) -> Unit,
        question: BrokerageQuestion,
        answer: Answer?,
    ): List<Cell<*>> {
        // For example, answers [A, B, C] with answer B produce three pads, and only B is marked
        // selected.
        val choiceViewModels = mapAnswerChoices(question.answers, answer)
        return listOf<Cell<*>>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            ChoicePadGroupViewModel(choiceViewModels, recycledViewPool = recyclerViewPool) {
                action(it, question)
            }.withSpacing(),
        )
    }

    /**
     * Maps each answer, in order and keeping duplicates, to a line-style pad that stores the
     * Answer itself and shows its title. A pad is selected when its answer == the current one, so
     * a null answer, or one not in the list, leaves no pad selected.
     */
    fun mapAnswerChoices(
        answers: List<Answer>,
        answer: Answer?,
    ): List<ChoicePadGroupModel> =
        answers.map { item ->
            ChoicePadGroupModel(
                layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                model = ChoicePadModel(
                    title = item,
                    text = item.title,
                    isSelected = answer == item,
                ),
            )
        }

    /**
     * Wraps the answer cells in a long bottom sheet titled with the question text.
     * question.question must be non-null, or the !! throws.
     */
    fun createBottomSheetContent(
        question: BrokerageQuestion,
        listener: (clickedViewModel: ChoicePadViewModel, question: BrokerageQuestion) -> Unit,
        answer: Answer?,
    ): BottomSheetModel.LongSheet = BottomSheetModel.LongSheet(
        question.question!!,
        false,
        createAnswerCells(listener, question, answer),
    )

    /**
     * Builds one card per question. The title is the question text, which must be non-null, and
     * the description is the chosen answer's title, or empty when answer is null. The click lambda
     * captures answer when the cell is built, so the cell must be rebuilt after the answer changes
     * for the listener to receive the new one.
     */
    fun createQuestionCell(
        question: BrokerageQuestion,
        answer: Answer?,
        listener: (question: BrokerageQuestion, selectedAnswer: Answer?) -> Unit,
    ): Cell<*> =
        cellRecyclerViewModelFactory.buildSingleCell(
            viewModel = ListViewTwoViewModel(
                title = question.question!!,
                description = answer?.title,
                showArrow = true,
                onCellClick = { listener(question, answer) },
            ),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        ).withSpacing()

    /**
     * Lays out the title and body with 1X spacing between them and 3X spacing above and below the
     * block.
     */
    fun createHeaderSection(): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        createTitleHeader(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        createBodyTextHeader(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
    )

    private fun createTitleHeader(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(AccountReOpenStrings.brokerageQuestionsTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacing()

    private fun createBodyTextHeader(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(AccountReOpenStrings.brokerageQuestionsBody),
        ).withSpacing()
}
