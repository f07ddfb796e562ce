/*
 * Turns a QuestionModel into an ordered list of recycler cells. The list holds a bold title and a
 * spacer, then an optional tooltip link and spacer, then an optional subheader and spacer, and
 * last one choice pad per answer. Example: a question with an anchor title, a subheader and three
 * answers yields 1 + 1 + 2 + 2 + 3 = 9 cells, and one with neither yields 2 plus the answers.
 * Selection is decided by comparing selectedKey with each answer's key value. createAnswersOnly
 * returns just the answer cells.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory for creating question and answer items.
 */
class QuestionItemFactory {

    /**
     * Uses each answer's key value as the cell's itemId, and marks a cell selected when that value
     * equals selectedKey. If several answers share the key, every one of them is shown selected.
     */
    private fun createAnswerItems(
        answers: List<AnswerModel>,
        selectedKey: String?,
        onAnswerClick: (ChoicePadViewModel) -> Unit,
    ): List<ChoicePadViewModel> = answers.map { answer ->
        ChoicePadViewModel(
            choicePadModel = ChoicePadModel(
                title = answer.title,
            ),
            onViewClickListener = onAnswerClick,
        ).apply {
            itemId = answer.key.value
            applySelected(isSelected = selectedKey == answer.key.value)
        }
    }

    /**
     * Every spacer shares one layout per list, chosen by the caller.
     */
    private fun createSpacer(layout: SpacingViewHolder.Layout): SpacingCellModel = SpacingCellModel(layout)

    /**
     * Every text cell is wrapped by withDividerColor with ThemeDrawableIds.dimenSpacingLarge as
     * horizontal padding. It defaults to regular style, no explicit color and no click.
     */
    private fun createTextCell(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        textColor: TextViewHolder.TextColor? = null,
        onTextClick: (() -> Unit)? = null,
    ): Cell<*> = TextViewModel2(
        layout = layout,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        onClick = onTextClick,
    ).withDividerColor(horizontalPaddingRes = ThemeDrawableIds.dimenSpacingLarge)

    /**
     * A tappable text cell in bold with the primary action color, using BodyLarge unless another
     * layout is passed.
     */
    private fun createActionText(
        text: String,
        onClick: () -> Unit,
        layout: TextViewHolder.Layouts = TextViewHolder.Layouts.BodyLarge,
    ): Cell<*> = createTextCell(
        layout = layout,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD,
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        onTextClick = onClick,
    )

    /**
     * Creates a complete question item.
     */
    fun createQuestionItems(
        question: QuestionModel,
        selectedKey: String?,
        onAnswerClick: (ChoicePadViewModel) -> Unit,
        onToolTipClick: () -> Unit,
    ): List<Cell<*>> = buildList {
        // The title is always the first cell.
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = question.header,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )

        // A single SPACE_3X layout is reused for every spacer, so all gaps in the list are the
        // same size.
        val spacingLayout = SpacingViewHolder.Layout.SPACE_3X
        add(createSpacer(spacingLayout))

        // The tooltip link appears only when assistiveText, its anchor and the anchor's title are
        // all non-null. A tap calls onToolTipClick with no argument.
        question.assistiveText?.anchor?.title?.let { anchorTitle ->
            add(createActionText(anchorTitle, onToolTipClick))
            add(createSpacer(spacingLayout))
        }

        // A null subheader adds neither the text cell nor its spacer.
        question.subheader?.let { subHeader ->
            add(
                createTextCell(layout = TextViewHolder.Layouts.BodySecondaryMedium, text = subHeader),
            )
            add(createSpacer(spacingLayout))
        }

        // Answer cells always come last, in the same order as question.answers.
        addAll(createAnswerItems(question.answers, selectedKey, onAnswerClick))
    }

    /**
     * Gives the same answer cells as createQuestionItems, without the title, spacers, tooltip or
     * subheader.
     */
    fun createAnswersOnly(
        question: QuestionModel,
        selectedKey: String?,
        onAnswerClick: (ChoicePadViewModel) -> Unit,
    ): List<Cell<*>> = buildList {
        addAll(createAnswerItems(question.answers, selectedKey, onAnswerClick))
    }
}
