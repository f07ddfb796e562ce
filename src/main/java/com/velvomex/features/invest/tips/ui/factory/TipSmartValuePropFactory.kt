/*
 * Builds the Smart value-prop card shown in the investment tips list. buildSmartCard stacks
 * spacing cells, an icon list row, a subtitle, an optional bold placeholder line and a primary
 * button, then gives the stack to the CellListFactory to render inside one material card. All text
 * comes from the injected Resources, and the two Boolean flags pick which strings appear and
 * whether the placeholder is added. The smaller create methods are public, so each piece can also
 * be built on its own.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.invest.tips.TipsStrings
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * This Factory class contains functionality to help construct the Smart Value Prop cells for the List of
 * investment tips.
 */
class TipSmartValuePropFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
) {

    /**
     * Chooses the button text: true gives the sub-account label and false the default one.
     * createSmartCtaButton passes its isSmartIra flag here, so a Smart IRA card gets the
     * sub-account label.
     */
    fun getButtonLabel(shouldDisplaySubAccount: Boolean): CharSequence {
        return if (shouldDisplaySubAccount) {
            resources.getString(StringResources.subAccountButtonLabel)
        } else {
            resources.getString(StringResources.defaultButtonLabel)
        }
    }

    /**
     * Returns the Smart IRA subtitle when the flag is true and the default Smart subtitle
     * otherwise.
     */
    fun getSubtitleText(isSmartIra: Boolean): CharSequence {
        return if (isSmartIra) {
            resources.getString(TipsStrings.smartIraSubtitle)
        } else {
            resources.getString(TipsStrings.defaultSmartSubtitle)
        }
    }

    /**
     * Builds the smart card cell.
     * @param isSmartIra whether to show the Smart IRA texts.
     * @param isAutoInvestDeposited has the user deposited an autostash.
     * @param onSmartCtaClickListener listener for the smart card's button.
     */
    fun buildSmartCard(
        isSmartIra: Boolean,
        isAutoInvestDeposited: Boolean,
        onSmartCtaClickListener: () -> Unit,
    ): Cell<*> {
        // Cells are added in display order, top to bottom, so the order of these calls is the
        // layout of the card.
        val list = mutableListOf<Cell<*>>()
        list.add(createSpace1x())
        list.add(createAutostashCard())
        list.add(createSpace1x())
        list.add(createSubtitleCell(isSmartIra))
        // The placeholder line and its gap appear only when both flags are false. For example,
        // isSmartIra=false with isAutoInvestDeposited=true skips them and goes straight to the 4x
        // gap before the button.
        if (!isSmartIra && !isAutoInvestDeposited) {
            list.add(createSpace1x())
            list.add(createPlaceholderText())
        }
        list.add(createSpace4x())
        list.add(createSmartCtaButton(isSmartIra, onSmartCtaClickListener))
        list.add(createSpace3x())
        // The whole list becomes one cell laid out as a material card, so callers insert a single
        // item rather than the individual pieces.
        return cellRecyclerViewModelFactory
            .buildCellList(list, CellRecyclerViewHolder.Layout.MATERIAL_CARD)
            .withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    /**
     * Header, description and a size-48 leading icon make up the list row at the top of the card.
     */
    fun createAutostashCard(): Cell<*> {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(TipsStrings.smartCardTitle),
            description = resources.getString(TipsStrings.smartCardSubtitle),
            leadingIcon = IconResource.DrawableRes(DrawableResources.smartCardIcon, IconSize.SIZE_48),
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium)
    }

    fun createSubtitleCell(isSmartIra: Boolean): Cell<*> {
        return TextViewModel2(
            layout = Layouts.BodySecondaryLarge,
            text = getSubtitleText(isSmartIra)
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    private fun createPlaceholderText(): Cell<*> {
        return TextViewModel2(
            layout = Layouts.BodyMedium,
            text = resources.getString(TipsStrings.smartCardPlaceholder),
            textColor = TextColor.TEXT_PLACEHOLDER,
            textStyle = TextStyle.BOLD
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    fun createSpace1x() = SpacingCellModel(Layout.SPACE_1X)

    fun createSpace3x() = SpacingCellModel(Layout.SPACE_3X)

    fun createSpace4x() = SpacingCellModel(Layout.SPACE_4X)

    fun createSmartCtaButton(
        isSmartIra: Boolean,
        onSmartCtaClickListener: () -> Unit,
    ): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = getButtonLabel(isSmartIra),
            listener = onSmartCtaClickListener
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }
}
