/*
 * Produces the cell lists for the referral explainer screen. createCells returns a fixed sequence:
 * a header, then three steps, each made of a circled indicator, a bold title and a body text, with
 * spacing cells between them. createCtaCells returns the primary and secondary buttons wired to
 * listeners supplied by the caller. Every text is read from resources when each list is built. The
 * private builders wrap design-system view models, and all except the header and the circled
 * indicator apply withTopSpacing themselves; the indicator gets it at each call site in
 * createCells.
 */
package com.velvomex.referral.ui.v2.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.ui.viewmodel.ReferralCircularTextItem
import com.velvomex.theme.assets.DrawableResources

/**
 * Factory for creating the referral v2 cells.
 */
class ReferralCellFactory(
    private val resources: Resources,
) {

    /**
     * Creates the informational cells, without the primary and secondary CTAs.
     */
    fun createCells(): List<Cell<*>> =
        listOf(
            headerCell(
                text = resources.getString(ReferralStringIds.howInvitesWorkTitle),
            ),

            circularTextItem(
                text = resources.getString(ReferralStringIds.stepOneIndicator),
            ).withTopSpacing(),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            titleCell(
                text = resources.getString(ReferralStringIds.stepOneTitle),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            bodyCell(
                text = resources.getString(ReferralStringIds.stepOneBody),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            circularTextItem(
                text = resources.getString(ReferralStringIds.stepTwoIndicator),
            ).withTopSpacing(),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            titleCell(
                text = resources.getString(ReferralStringIds.stepTwoTitle),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            bodyCell(
                text = resources.getString(ReferralStringIds.stepTwoBody),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            circularTextItem(
                text = resources.getString(ReferralStringIds.stepThreeIndicator),
            ).withTopSpacing(),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            titleCell(
                text = resources.getString(ReferralStringIds.stepThreeTitle),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            bodyCell(
                text = resources.getString(ReferralStringIds.stepThreeBody),
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        )

    /**
     * Returns its own list, independent of createCells, in a fixed order: primary button, 1x
     * spacing, secondary button, 2x spacing. The two listeners are stored in the button models
     * unchanged, so they run only when the matching button is tapped.
     */
    fun createCtaCells(
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            primaryButtonCell(
                text = resources.getString(ReferralStringIds.primaryCtaText),
                onClick = onPrimaryCtaClickListener,
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            secondaryButtonCell(
                text = resources.getString(ReferralStringIds.secondaryCtaText),
                onClick = onSecondaryCtaClickListener,
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * The header has no withTopSpacing of its own, unlike every other content cell in createCells.
     */
    private fun headerCell(text: String): Cell<*> =
        HeaderViewModel(
            header = text,
        )

    /**
     * Returns the bare indicator cell; each call in createCells adds withTopSpacing itself, so a
     * new call site must do the same to match.
     */
    private fun circularTextItem(text: String): Cell<*> = ReferralCircularTextItem(text = text)

    /**
     * Uses the secondary medium body layout and applies withTopSpacing here, on top of the
     * explicit spacing cells that createCells places around each body.
     */
    private fun bodyCell(text: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = text,
        ).withTopSpacing()

    /**
     * Small title in bold, also wrapped with withTopSpacing so every step title gets the same
     * treatment.
     */
    private fun titleCell(text: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withTopSpacing()

    /**
     * Primary layout with the primary button icon; onClick is passed to the model as its listener
     * without wrapping.
     */
    private fun primaryButtonCell(
        text: String,
        onClick: () -> Unit,
    ): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            icon = DrawableResources.primaryButtonIcon,
            listener = onClick,
        ).withTopSpacing()

    /**
     * Mirrors primaryButtonCell but uses the secondary layout and the secondary icon.
     */
    private fun secondaryButtonCell(
        text: String,
        onClick: () -> Unit,
    ): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = text,
            icon = DrawableResources.secondaryButtonIcon,
            listener = onClick,
        ).withTopSpacing()
}
