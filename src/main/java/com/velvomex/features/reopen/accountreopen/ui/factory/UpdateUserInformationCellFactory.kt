/*
 * Builds the recycler cells for a screen where the user updates their information. It makes a
 * fixed header of title and body text, one card per question showing its current answer, and a
 * bottom sheet that lists a question's answers as choice pads. The caller supplies the click
 * handlers: a card passes back its question and the answer it was built with, and a tapped pad is
 * passed back together with its question. All choice pad groups built by one factory instance
 * share a single view pool.
 */
package com.velvomex.features.reopen.accountreopen.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.reopen.accountreopen.AccountReopenStrings

internal class UpdateUserInformationCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
) {
    /**
     * Created on first use and handed to every ChoicePadGroupViewModel this instance builds, so
     * those groups draw recycled views from the same pool.
     */
    private val pool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    private fun makeBodySection() = CellUtils.toCell(
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(AccountReopenStrings.updateUserInformationBody),
        ),
    )

    private fun makeTitleSection() = CellUtils.toCell(
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(AccountReopenStrings.updateUserInformationTitle),
            style = TextViewHolder.TextStyle.BOLD,
        ),
    )

    /**
     * Returns two cells, a 1x spacer and then the group. The click lambda captures question, so
     * the handler gets both the tapped pad and the question it belongs to.
     */
    fun makeCellGroupSection(
        action: (ChoicePadViewModel, BrokerageQuestion) -> Unit,
        question: BrokerageQuestion,
        answer: Answer?,
    ): List<RecyclerCell> {
        val items = makeChoicePads(question.answers, answer)

        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            CellUtils.toCell(
                ChoicePadGroupViewModel(
                    items = items,
                    pool = pool,
                    onChoiceClick = { action(it, question) },
                ),
            ),
        )
    }

    /**
     * Makes one pad per answer, in list order. The Answer itself is stored as the tag so a handler
     * can recover it from the clicked pad. Each pad is selected when answer == it, so a null
     * answer leaves every pad unselected.
     */
    fun makeChoicePads(answers: List<Answer>, answer: Answer?): List<ChoicePadItem> {
        return answers.map {
            ChoicePadItem(
                layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                details = ChoicePadItemDetails(
                    tag = it,
                    text = it.title,
                    isSelected = answer == it,
                ),
            )
        }
    }

    fun makeBottomSheetQuestion(
        question: BrokerageQuestion,
        listener: (ChoicePadViewModel, BrokerageQuestion) -> Unit,
        answer: Answer?,
    ): BottomSheetModel {
        // question.question!! throws NullPointerException when the question text is null, and the
        // same holds for the card below.
        return BottomSheetModel(
            title = question.question!!,
            showDivider = false,
            sections = makeCellGroupSection(
                action = listener,
                question = question,
                answer = answer,
            ),
        )
    }

    fun makeFinancialProfileQuestion(
        question: BrokerageQuestion,
        answer: Answer?,
        listener: (BrokerageQuestion, Answer?) -> Unit,
    ): RecyclerCell {
        val layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        // When answer is null the secondary text is null. onClick passes the answer captured when
        // the cell was built, so the cell must be rebuilt after the answer changes for the
        // listener to receive the new one.
        val model = ListViewTwoViewModel(
            primaryText = question.question!!,
            secondaryText = answer?.title,
            showTrailingIcon = true,
            onClick = { listener(question, answer) },
        )

        return CellUtils.toCell(
            cellRecyclerViewModelFactory.makeForSingleCell(model, layout),
        )
    }

    /**
     * Header order is fixed: 3x spacer, title, 1x spacer, body, 3x spacer.
     */
    fun makeSections(): List<RecyclerCell> {
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            makeTitleSection(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeBodySection(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        )
    }
}
