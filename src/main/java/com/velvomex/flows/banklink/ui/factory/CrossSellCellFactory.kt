/*
 * Turns string resources and the current theme into ordered lists of recycler cells for two
 * cross-sell layouts: one offering investments and add-cash choice pads, and one with primary and
 * secondary buttons. Both methods open with the same pattern, a spaced and centered illustration
 * tinted for dark or light mode followed by a bold centered title, and both end with the same
 * disclosure text. The factory holds no state beyond its injected theme manager and resources,
 * each call builds a fresh list, and what a tap does is left entirely to the callbacks passed in.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerButtonCell
import com.velvomex.designcomponents.cells.utils.toRecyclerChoicePadCell
import com.velvomex.designcomponents.cells.utils.toRecyclerTextCell
import com.velvomex.flows.banklink.R
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme

/**
 * Builds the recycler cells for the cross-sell screens.
 */
internal class CrossSellCellFactory(
    private val themeManager: ThemeManager,
    private val resources: Resources
) {

    /**
     * Returns nine cells in display order: spacing, illustration, spacing, large title, spacing,
     * the investments pad, the add-cash pad, wider spacing and the disclosure; reordering this
     * list reorders the screen.
     */
    fun buildCrossSellCells(
        onInvestmentsClicked: () -> Unit,
        onAddCashClicked: () -> Unit
    ): List<RecyclerCell> {
        // Dark mode is read once per call and fixed into the image tint, so a list built while
        // isDarkMode() is false keeps icon_tint_light until the cells are rebuilt, and a call made
        // while it is true yields icon_tint_dark.
        val investmentTintId = if (themeManager.isDarkMode()) {
            com.velvomex.base.resources.R.color.icon_tint_dark
        } else {
            com.velvomex.base.resources.R.color.icon_tint_light
        }
        // Titles and pad labels come from getString, which drops styling, while the closing
        // disclosure uses getText so any styled spans in that resource carry into the cell.
        return listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ImageCellModel(
                layout = ImageViewHolderNew.Layouts.CENTERED,
                imageResource = ImageResource.Drawable(
                    ThemeAssets.crossSellIllustration,
                    IconSize.SIZE_160,
                    ImageTint.ColorRes(investmentTintId)
                )
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(R.string.cross_sell_title),
                style = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER
            ).toRecyclerTextCell(padding = RiseTheme.cellPadding),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ChoicePadViewModel(
                details = ChoicePadItemDetails(
                    subtext = resources.getString(R.string.cross_sell_investments_subtext),
                    text = resources.getString(R.string.cross_sell_investments_text)
                )
            ) {
                // Each pad's click lambda only forwards to the caller's callback, so the factory
                // decides nothing about what the tap does.
                onInvestmentsClicked()
            }.toRecyclerChoicePadCell(),
            ChoicePadViewModel(
                details = ChoicePadItemDetails(
                    subtext = resources.getString(R.string.cross_sell_add_cash_subtext),
                    text = resources.getString(R.string.cross_sell_add_cash_text)
                )
            ) {
                onAddCashClicked()
            }.toRecyclerChoicePadCell(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getText(R.string.cross_sell_disclosure)
            ).toRecyclerTextCell()
        )
    }

    /**
     * Returns twelve cells: the same spaced illustration header, a medium title and centered body
     * text, the primary and secondary buttons each followed by spacing, then the disclosure; the
     * primary button calls onCtaClicked and the secondary calls onSecondaryClicked directly.
     */
    fun buildCtaCells(
        onCtaClicked: () -> Unit,
        onSecondaryClicked: () -> Unit
    ): List<RecyclerCell> {
        // Same dark-or-light tint choice as in buildCrossSellCells, so both layouts show the
        // illustration identically for a given theme; changing one branch without the other makes
        // them diverge.
        val investmentTintId = if (themeManager.isDarkMode()) {
            com.velvomex.base.resources.R.color.icon_tint_dark
        } else {
            com.velvomex.base.resources.R.color.icon_tint_light
        }
        // Only the title and body cells get RiseTheme.cellPadding; the disclosure cell is built
        // with no padding argument.
        return listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ImageCellModel(
                layout = ImageViewHolderNew.Layouts.CENTERED,
                imageResource = ImageResource.Drawable(
                    ThemeAssets.crossSellIllustration,
                    IconSize.SIZE_160,
                    ImageTint.ColorRes(investmentTintId)
                )
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = resources.getString(R.string.cross_sell_cta_title),
                style = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER
            ).toRecyclerTextCell(padding = RiseTheme.cellPadding),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(R.string.cross_sell_cta_body),
                gravity = Gravity.CENTER
            ).toRecyclerTextCell(padding = RiseTheme.cellPadding),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = resources.getString(R.string.cross_sell_cta_primary)!!,
                onClickCallback = onCtaClicked
            ).toRecyclerButtonCell(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.SECONDARY,
                text = resources.getString(R.string.cross_sell_cta_secondary)!!,
                onClickCallback = onSecondaryClicked
            ).toRecyclerButtonCell(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getText(R.string.cross_sell_disclosure)
            ).toRecyclerTextCell()
        )
    }
}
