/*
 * Builds the cell list for the main Stock Party screen from a StockPartyResponse and a click
 * callback for the invite tile. buildCells always returns seven cells in a fixed order: spacers, a
 * hero image, a card table of party details, a bold heading and a promoted tile. Only
 * buildPartyDetailsTable reads the response, turning amounts, counts, dates and the ticker into
 * text through the injected formatters. The table's inner cells are wrapped into a single card
 * cell by CellListFactory.buildTable. The accent color is resolved from the Context once and then
 * shared by later calls.
 */
package com.velvomex.features.stockparty.ui.mvp.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Responsible of creating the cells needed to populate the main RecyclerView for the Stock Party.
 */
internal class StockPartyCellsFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val moneyUtils: MoneyFormatter,
    private val textUtils: AmountFormatter,
    private val dateUtils: DateUtils2,
    private val spanUtils: SpanTextFormatter,
    private val context: Context,
) {

    /**
     * Resolved from the theme's linkColor attribute the first time the details table is built,
     * then cached for the lifetime of this factory instance, so later theme changes are not picked
     * up by the same instance.
     */
    private val accentColor by lazy { context.resolveColorAttr(ThemeAttributes.linkColor) }

    /**
     * Creates the list of cells needed to populate the body for the Stock Party Screen
     * @param stockPartyModel the [StockPartyResponse] for the current party which contains all of the relavant
     * data needed to populate our cells.
     * @param iviteFriendsClickListener the action to execute when the tile is clicked
     * @return [List<Cell>] the list of cells needed to populate the Stock Party Screen
     */
    fun buildCells(stockPartyModel: StockPartyResponse, iviteFriendsClickListener: () -> Unit) =
        mutableListOf<Cell<*>>().apply {
            // None of these cells is conditional, so the returned list always holds exactly seven
            // entries whatever the response contains.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            // The hero is a local drawable, not a server image, so it shows even when the response
            // has no party.
            add(buildHeroImage())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(buildPartyDetailsTable(stockPartyModel))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X))
            add(buildHeaderCell())
            // The listener passed in is stored in the tile model as its click action.
            add(buildCtaCell(iviteFriendsClickListener))
        }

    /**
     * withBottomSpacing attaches the imageBanner spacing to the image cell itself, so no separate
     * spacer cell follows it in buildCells.
     */
    private fun buildHeroImage() =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.FULL_SCREEN,
            mediaResource = IconResource.DrawableRes(DrawableResources.stockPartyHero)
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)


    /**
     * Builds five inner cells (the colored summary, a 3X spacer, the ticker line, the start time
     * and a 2X spacer) and hands them to buildTable, which returns a single card cell with its own
     * header.
     */
    private fun buildPartyDetailsTable(stockPartyModel: StockPartyResponse): CellRecyclerViewCellModel {
        // Formatted once and reused twice: as an argument of the summary string and as the
        // sub-text to color. Both are therefore the same string by construction.
        val moneyAmount = moneyUtils.formatMoney(stockPartyModel.lastPartyAmount)

        // The helpLabel format takes three arguments in this order: formatted amount, last party
        // name and attendee count formatted by formatInteger. Reordering the arguments here would
        // break the resource's placeholders.
        val body = resources.getString(StockPartyStrings.helpLabel, moneyAmount,
                                       stockPartyModel.lastPartyName,
                                       textUtils.formatInteger(stockPartyModel.lastPartyAttendeesCount))

        // Falls back to the bodyOne string when the response has no current ticker. Either way,
        // the value fills the emptyMessage placeholder below.
        val ticker = stockPartyModel.currentTicker ?: resources.getString(StockPartyStrings.bodyOne)

        // The style depends on whether a party exists. With currentOrNextParty null, the ticker
        // line uses BodySecondaryLarge; with a party present, it uses TitleSmall.
        val emptyTitleTheme = if (stockPartyModel.currentOrNextParty == null) {
            TextViewHolder.Layouts.BodySecondaryLarge
        } else {
            TextViewHolder.Layouts.TitleSmall
        }

        val tableTitle = TextViewHolder.Layouts.TitleSecondarySmall
        val titleBoldSmall = TextViewHolder.TextStyle.BOLD
        // The summary text is bold in the TitleSecondarySmall layout, and the formatted amount
        // inside it is tinted with accentColor by colorSubText.
        val titleSecondary1 = TextViewModel2(tableTitle,
                        spanUtils.colorSubText(
                                accentColor, body,
                                moneyAmount), titleBoldSmall).withSpacing()

        val titleSecondary2 = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)


        // The ticker line is bold and formats emptyMessage with the ticker or its fallback.
        val emptyTitleText = TextViewModel2(emptyTitleTheme, resources.getString(StockPartyStrings.emptyMessage, ticker),
                        titleBoldSmall).withSpacing()

        // When currentPartyStartTime is null, this cell still appears with an empty string, so the
        // table keeps five rows in every case.
        val secondaryTeadersText = TextViewModel2(TextViewHolder.Layouts.BodySecondaryMedium,
                        stockPartyModel.currentPartyStartTime?.let { dateUtils.formatLongZoned(it) } ?: "").withSpacing()

        val spacingModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        val content = listOf(titleSecondary1, titleSecondary2, emptyTitleText, secondaryTeadersText, spacingModel)

        // The Header2 layout titles the card with the contactLabel string, and MATERIAL_CARD is
        // the card layout that wraps the content list.
        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(StockPartyStrings.contactLabel),
            list = content,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD)
    }

    /**
     * The bold heading placed directly above the invite tile, which has no header of its own.
     */
    private fun buildHeaderCell() =
            TextViewModel2(TextViewHolder.Layouts.TitleSmall,
                           resources.getString(StockPartyStrings.termsLabel),
                           TextViewHolder.TextStyle.BOLD).withSpacing()

    /**
     * The tile is built with a null header; the invite factory's buildLinkCell builds the same
     * tile with a header added.
     */
    private fun buildCtaCell(onButtonClickListener: () -> Unit) =
            PromotedBehaviorTileMediumViewModel(
                    header = null,
                    description = resources.getString(StockPartyStrings.learnMoreLabel),
                    image = IconResource.DrawableRes(DrawableResources.tileActionIcon),
                    cta = resources.getString(StockPartyStrings.errorMessage), listener = onButtonClickListener)
}
