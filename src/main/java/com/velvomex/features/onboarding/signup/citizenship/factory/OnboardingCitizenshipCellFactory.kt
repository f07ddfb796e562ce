/*
 * Builds the recycler cells for a citizenship question screen from a CitizenshipModel. The order
 * is a bold title, a gap, a tappable tooltip link, a gap, an optional subtitle with its own gap,
 * and then one choice pad per answer. Taps leave through two callbacks. The tooltip cell calls
 * onToolTipClick, and each pad passes its own answer string to onAnswerClick. The factory holds no
 * state besides resources, so buildCells can be called again for each model.
 */
package com.velvomex.features.onboarding.signup.citizenship.factory

import android.content.res.Resources
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.onboarding.shared.OnboardingStrings
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipModel
import com.velvomex.theme.rise.RiseTheme

internal class OnboardingCitizenshipCellFactory (
    private val resources: Resources,
) {

    /**
     * One pad per answer, in input order. An empty list gives no pads. Duplicate strings give
     * separate pads that report the same value. Each lambda captures the loop value of its own
     * iteration.
     */
    private fun makeCitizenshipChoicePads(
        answerItems: List<String>,
        onAnswerClick: (String) -> Unit,
    ): List<ChoicePadViewModel> {
        val choicePads = mutableListOf<ChoicePadViewModel>()
        for (answer in answerItems) {
            choicePads.add(
                ChoicePadViewModel(
                    choicePadItemDetails = ChoicePadItemDetails(
                        title = answer
                    ),
                    pressListener = { onAnswerClick(answer) },
                )
            )
        }
        return choicePads
    }

    private fun spacingCell(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * The defaults let plain cells such as the subtitle skip style, color and action. Only callers
     * that need a bold weight, an action color or a tap handler set them.
     */
    private fun textCell(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        textColor: TextViewHolder.TextColor? = null,
        cellAction: (() ->  Unit)? = null,
    ) = TextViewModel(
        layout = layout,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        cellAction = cellAction
    ).toCell(RiseTheme.textCellStyle)

    /**
     * A LabelLarge bold cell in the primary action color that runs cellAction when tapped. Here it
     * is used for the tooltip link.
     */
    private fun boldActionCell(
        text: String,
        cellAction: (() ->  Unit)?,
    ) = textCell(
        layout = TextViewHolder.Layouts.LabelLarge,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD,
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        cellAction = cellAction
    )

    fun buildCells(
        model: CitizenshipModel,
        onAnswerClick: (String) -> Unit,
        onToolTipClick: () -> Unit,
    ): List<RecyclerCell> {
        val cells = mutableListOf<RecyclerCell>()

        cells.add(
            textCell(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = model.title(),
                textStyle = TextViewHolder.TextStyle.BOLD,
            )
        )
        cells.add(spacingCell(layout = SpacingViewHolder.Layout.SPACE_3X))
        cells.add(
            boldActionCell(
                text = resources.getString(OnboardingStrings.TOOLTIP_ACTION),
                cellAction = onToolTipClick
            )
        )
        cells.add(spacingCell(layout = SpacingViewHolder.Layout.SPACE_3X))

        // Without a subtitle, both the subtitle and its trailing gap are skipped. For example,
        // three answers give 9 cells with a subtitle and 7 without.
        model.subtitle()?.let { subtitle ->
            cells.add(
                textCell(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = subtitle,
                )
            )
            cells.add(spacingCell(layout = SpacingViewHolder.Layout.SPACE_3X))
        }

        // The pads are added directly, without toCell styling, so they come after every text and
        // spacing cell.
        cells.addAll(
            makeCitizenshipChoicePads(
                answerItems = model.answers(),
                onAnswerClick = onAnswerClick
            )
        )

        return cells
    }
}
