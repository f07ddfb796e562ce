package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedQuestionContract.QuestionChoice
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Builds the trusted question screen: bold title, description, then one choice pad per
 * QuestionChoice value.
 */
internal class TrustedQuestionCellFactory(private val resources: Resources) {

    /**
     * Creates a [ChoicePadViewModel] for the given [choice].
     * @param choice The [QuestionChoice] to pre-bind to this view model.
     * @param choiceClickListener A callback that receives [choice] when the view model is clicked.
     * @return The generated [ChoicePadViewModel].
     */
    private fun createChoiceItem(
        choice: QuestionChoice,
        choiceClickListener: (QuestionChoice) -> Unit,
    ): ChoicePadViewModel {
        // Only NO gets the "no" text; every other QuestionChoice value, including any added later,
        // shows the "yes" text.
        val text = resources.getString(
            if (choice == QuestionChoice.NO) StringIds.STR_QUESTION_RESP_NO else StringIds.STR_QUESTION_RESP_YES
        )

        val model = ChoicePadModel(
            line1 = text
        )
        // The click lambda captures this choice, so the listener receives the value the pad was
        // built for.
        return ChoicePadViewModel(
            model = model,
            clickListener = { choiceClickListener.invoke(choice) },
        )
    }

    /**
     * Creates the list of [ChoicePadViewModel] for each choice in [QuestionChoice].
     * @param choiceClickListener Callback passed to each created view model.
     * @return The list of created [ChoicePadViewModel]
     */
    private fun createChoiceItems(
        choiceClickListener: (QuestionChoice) -> Unit,
    ): List<ChoicePadViewModel> {
        // Pads follow the enum's declaration order, so reordering QuestionChoice reorders the pads
        // on screen.
        return QuestionChoice.values().map { choice -> createChoiceItem(choice, choiceClickListener) }
    }

    /**
     * Creates a spacing cell for the given layout parameter.
     * @param layout The layout to construct the cell with.
     * @return The constructed [SpacingCellModel]
     */
    private fun spacingCell(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout)
    }

    /**
     * Creates a [TextViewModel2] with the given parameters, and then returns it as a [Cell].
     * @param layouts The [TextViewHolder.Layouts] to use for displaying the text.
     * @param text The text to display for this [TextViewHolder].
     * @param textStyle The style of the text.
     * @param onClick The lambda to fire on a user's click on this text.
     * @param color The divider color of the cell.
     * @return The text view wrapped as a [Cell] with the given divider color.
     */
    private fun textCell(
        layouts: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle,
        onClick: (() -> Unit)?,
        color: Int,
    ): Cell<*> {
        return TextViewModel2(
            layout = layouts,
            text = text,
            textStyle = textStyle,
            onClick = onClick,
        ).withDividerColor(
            horizontalPaddingRes = color,
        )
    }

    /**
     * Creates the [Cell]s for the trusted question screen.
     * @param choiceClickListener The callback to invoke when one of the choices is clicked.
     * @return A [List] containing all the cells
     */
    internal fun createCells(choiceClickListener: (QuestionChoice) -> Unit): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            // Cell order: title, 2X spacer, description, 2X spacer, then the choice pads, with no
            // spacer between pads.
            add(
                textCell(
                    layouts = TextViewHolder.Layouts.TitleMedium,
                    text = resources.getString(StringIds.STR_QUESTION_TRUSTED_TITLE),
                    textStyle = TextViewHolder.TextStyle.BOLD,
                    onClick = null,
                    color = ThemeDrawableIds.dimenSpacingLarge,
                )
            )
            add(spacingCell(SpacingViewHolder.Layout.SPACE_2X))
            add(
                textCell(
                    layouts = TextViewHolder.Layouts.BodyLarge,
                    text = resources.getString(StringIds.STR_QUESTION_TRUSTED_DESC),
                    textStyle = TextViewHolder.TextStyle.REGULAR,
                    onClick = null,
                    color = ThemeDrawableIds.dimenSpacingLarge,
                )
            )
            add(spacingCell(SpacingViewHolder.Layout.SPACE_2X))
            addAll(createChoiceItems(choiceClickListener))
        }
}
