package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.onboarding.signup.main.SignupStrings
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedQuestionContract.QuestionChoice
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.theme.rise.bridge.ThemeDimens

/**
 * Produces the cell models for a single trusted question screen on the onboarding flow.
 *
 * @param resources The android resources object used to look up strings
 */
class OnboardingTrustedQuestionCellFactory(private val resources: Resources) {

    private fun makeChoice(
        choice: QuestionChoice,
        choiceClickListener: (QuestionChoice) -> Unit
    ): ChoicePadViewModel {
        // Any choice other than NO gets the Yes label, so every constant maps to one of the two
        // strings.
        val choiceString = resources.getString(
            when (choice) {
                QuestionChoice.NO -> SignupStrings.trustedQuestionNo
                else -> SignupStrings.trustedQuestionYes
            }
        )
        // The click lambda captures this choice, so the listener receives the constant this pad
        // was built from.
        return ChoicePadViewModel(
            itemDetails = ChoicePadItemDetails(
                label = choiceString
            ),
            onClick = {
                choiceClickListener(choice)
            }
        )
    }

    /**
     * One choice pad per QuestionChoice constant, in enum declaration order.
     */
    private fun makeChoices(choiceClickListener: (QuestionChoice) -> Unit) = QuestionChoice.values()
        .map {
            makeChoice(it, choiceClickListener)
        }

    private fun makeSpacing(
        layout: SpacingViewHolder.Layout
    ) = SpacingCellModel(
        layout = layout
    )

    /**
     * Maps a text view model to a recycler cell padded on the start and end by [padding].
     */
    private fun makeText(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        onClicked: (() -> Unit)? = null,
        padding: Int = ThemeDimens.defaultTextPadding
    ) = CellUtils.withPadding(TextViewModel(layout, text, style, onClicked = onClicked), padding)

    /**
     * Creates the cell models for a trusted question's screen
     *
     * @param choiceClickListener A lambda that is executed with the choice that was selected
     */
    internal fun buildCells(
        choiceClickListener: (QuestionChoice) -> Unit
    ) = mutableListOf<RecyclerCell>().apply {
        // Cells go in this order: title, 2x space, body, 2x space, then the choice pads. Title and
        // body use the theme's horizontal padding instead of the default text padding.
        makeText(
            TextViewHolder.Layouts.TitleMedium,
            resources.getString(SignupStrings.trustedQuestionTitle),
            TextViewHolder.TextStyle.BOLD,
            padding = RiseTheme.horizontalPadding
        ).also(::add)
        makeSpacing(SpacingViewHolder.Layout.SPACE_2X).also(::add)
        makeText(
            TextViewHolder.Layouts.BodyLarge,
            resources.getString(SignupStrings.trustedQuestionBody),
            padding = RiseTheme.horizontalPadding
        ).also(::add)
        makeSpacing(SpacingViewHolder.Layout.SPACE_2X).also(::add)
        // Choice pads are added as-is, without a padding wrapper.
        addAll(
            makeChoices(choiceClickListener)
        )
    }
}
