/*
 * Builds the recycler cells for the Finra questions screen from a `FinraQuestionsModel`. The
 * header is a bold title and a secondary subtitle, each followed by a 3X spacer. After it comes
 * one `FinraChoiceItem` per choice, each followed by a 1X spacer. `createCells` lays out the fixed
 * header with the `textCell` and `spacingCell` helpers and delegates the choice rows to
 * `createChoiceCells`. Neither callback is invoked here; both are handed to every choice item, so
 * events from all rows reach the same handlers.
 */
package com.velvomex.features.onboarding.signup.main.factory

import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.onboarding.shared.model.FinraChoiceModel
import com.velvomex.features.onboarding.signup.main.model.FinraQuestionsModel
import com.velvomex.features.onboarding.signup.main.ui.viewmodel.FinraChoiceItem
import com.velvomex.theme.rise.ThemeDrawableIds

internal class FinraChoiceCellFactory {
    internal fun createCells(
        model: FinraQuestionsModel,
        onQuestionClick: (String) -> Unit,
        onTextChanged: (String, String) -> Unit
    ): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            with(model) {
                add(
                    textCell(
                        TextViewHolder.Layouts.TitleMedium,
                        title,
                        textStyle = TextViewHolder.TextStyle.BOLD
                    )
                )
                add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
                add(textCell(TextViewHolder.Layouts.BodySecondaryMedium, subtitle))
                add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
                // Choice rows come last, in the model's order. With an empty choices list the
                // screen ends at the second 3X spacer.
                addAll(createChoiceCells(choices, onQuestionClick, onTextChanged))
            }
        }
    }

    private fun createChoiceCells(
        list: List<FinraChoiceModel>,
        onQuestionClick: (String) -> Unit,
        onTextChanged: (String, String) -> Unit
    ): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            list.forEach {
                add(
                    FinraChoiceItem(
                        choiceModel = it,
                        onQuestionClick = onQuestionClick,
                        onTextChanged = onTextChanged,
                    ).apply {
                        // Each item's id is its question key, so choice rows are identified by key
                        // rather than by position. The extra first choice from
                        // `FinraQuestionsModelFactory` carries `none_apply_key`.
                        itemId = it.finraQuestion.key
                    }
                )
                // A 1X spacer follows every choice, including the last, so N choices add 2N cells.
                add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
            }
        }
    }

    private fun spacingCell(layout: SpacingViewHolder.Layout) =
        SpacingCellModel(layout = layout)

    /**
     * Header text defaults to regular style; only the title passes bold.
     */
    private fun textCell(
        layouts: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    ) = TextViewModel2(
        layout = layouts,
        text = text,
        textStyle = textStyle,
    ).withDividerColor(
        horizontalPaddingRes = ThemeDrawableIds.dimenSpacingLarge,
    )
}
