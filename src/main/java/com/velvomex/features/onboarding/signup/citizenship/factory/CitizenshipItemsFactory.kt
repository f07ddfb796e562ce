package com.velvomex.features.onboarding.signup.citizenship.factory

import android.content.res.Resources
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.BodySecondaryMedium
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.LabelLarge
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.TitleLarge
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_3X
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipModel
import com.velvomex.theme.rise.ThemeDrawableIds

class CitizenshipItemsFactory(
    private val resources: Resources
) {

    /**
     * Creates the items for the recycler view, according to [CitizenshipModel].
     *
     * @param model Model used to create UI and action items for Citizenship screens.
     * @param onAnswerClick Callback to invoke when user selects an answer.
     * @param onToolTipClick Callback to tooltip click action.
     */
    fun createItems(
        model: CitizenshipModel,
        onAnswerClick: (String) -> Unit,
        onToolTipClick: () -> Unit
    ): List<Cell<*>> {
        // Cell order is header, spacer, link, spacer, then the optional sub header with its
        // spacer, then the answers.
        val items = mutableListOf<Cell<*>>()

        // Header
        items += createTextItem(
            layout = TitleLarge,
            text = model.header,
            style = TextStyle.BOLD
        )

        // Spacing
        items += createSpacer(SPACE_3X)

        // Tooltip button
        items += createActionLink(
            text = resources.getString(StringIds.stringDone),
            onClick = onToolTipClick
        )

        // Spacing
        items += createSpacer(SPACE_3X)

        // Sub header
        model.subHeader?.let {
            // The sub header and its spacer are added only together. A null subHeader, as every
            // CitizenshipModelFactory model sets, leaves no extra gap before the answers.
            items += createTextItem(
                layout = BodySecondaryMedium,
                text = it
            )

            // Spacing
            items += createSpacer(SPACE_3X)
        }

        // Answer items
        items += createAnswerItems(model.choices, onAnswerClick)

        return items
    }

    /**
     * Creates the list of answer items for the user choice pad.
     *
     * @param answers List of available answers.
     * @param onAnswerClick Function invoked when a user click on a specific answer.
     */
    private fun createAnswerItems(
        answers: List<String>,
        onAnswerClick: (String) -> Unit
    ): List<Cell<*>> {
        val items = mutableListOf<Cell<*>>()
        // Each answer gets one cell, in list order. A click passes back the answer text itself,
        // which answersMap can turn into a VisaType. An empty list adds no answer cells.
        answers.forEach { answer ->
            items += ChoicePadViewModel(
                model = ChoicePadModel(line1 = answer),
                clickListener = { onAnswerClick.invoke(answer) }
            )
        }
        return items
    }

    private fun createSpacer(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Every text cell is wrapped with large spacing, so the SPACE_3X spacers add to that padding.
     */
    private fun createTextItem(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextStyle = TextStyle.REGULAR,
        color: TextColor? = null,
        onClick: (() -> Unit)? = null
    ): Cell<*> = TextViewModel2(
        layout = layout,
        text = text,
        textStyle = style,
        textColor = color,
        onClick = onClick
    ).withSpacing(ThemeDrawableIds.dimenSpacingLarge)

    /**
     * A link is a bold text cell in the primary action colour, with the click listener attached.
     */
    private fun createActionLink(text: String, onClick: () -> Unit) = createTextItem(
        layout = LabelLarge,
        text = text,
        style = TextStyle.BOLD,
        color = TextColor.TEXT_ACTION_PRIMARY,
        onClick = onClick
    )
}
