/*
 * Builds the cell models for the card page. createHeaderCells returns a flat list: logo, title,
 * two link rows and a legal disclaimer. createDefaultStockBackSection returns one nested cell list
 * holding a title and a single stock back row. Text comes from the injected Resources, link rows
 * from ListViewTwoModelFactory, disclaimer text from BankPartnerDisclaimerFactory and the nested
 * list from CellListFactory. The factory holds no state besides these collaborators, so every call
 * builds new models.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.invest.card.InvestCardIcons
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.ui.viewmodel.DefaultStockBackSetViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import java.net.URL

/**
 * Factory for creating a list of [CellModel] to display UI content specific to the [Card] feature.
 */
public class CardCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val disclosureFactory: BankPartnerDisclaimerFactory,
) {

    /**
     * The disclaimer text and its link handling come from disclosureFactory, which receives
     * clickListener; the cell shows that text in small tertiary body style.
     */
    private fun createDisclosureCell(
        clickListener: (String) -> Unit,
    ): CellModel =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = disclosureFactory.createLegalDisclaimer(clickListener),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withBottomSpacing(ThemeDrawableIds.imageLogo)

    /**
     * Large bold title centred horizontally, with the default cell spacing applied.
     */
    private fun createTitleCell(): CellModel = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        textStyle = TextViewHolder.TextStyle.BOLD,
        text = resources.getString(InvestCardStrings.card_info_title),
        gravity = Gravity.CENTER,
    ).withDefaultSpacing()

    /**
     * The logo address is kept in a string resource. URL(...) throws MalformedURLException if that
     * string is not a valid URL, which makes the whole createHeaderCells call fail.
     */
    private fun createLogoCell(): ImageResourceViewModel = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.UrlResource(
            URL(resources.getString(InvestCardStrings.card_logo_url)),
            false,
            false,
            InvestCardIcons.card_logo_placeholder,
        ),
    )

    /**
     * Two external link rows, each with the external link icon at SIZE_16, then SPACE_6X spacing
     * and the disclaimer. clickListener reaches only the disclaimer cell, not the two link rows.
     */
    private fun createLinkCells(
        clickListener: (String) -> Unit,
    ): List<CellModel> {
        return listOf(
            listViewTwoCellFactory.createListViewTwoModel(
                header = resources.getString(InvestCardStrings.card_first_link_title),
                description = resources.getString(InvestCardStrings.card_first_link_subtitle),
                leadingIcon = IconResource.DrawableRes(DrawableResources.ic_external_link_24, IconSize.SIZE_16),
            ).withDefaultSpacing(),

            listViewTwoCellFactory.createListViewTwoModel(
                header = resources.getString(InvestCardStrings.card_second_link_title),
                description = resources.getString(InvestCardStrings.card_second_link_subtitle),
                leadingIcon = IconResource.DrawableRes(DrawableResources.ic_external_link_24, IconSize.SIZE_16),
            ).withDefaultSpacing(),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            createDisclosureCell(clickListener),
        )
    }

    /**
     * Row offering to make this card the default stock back. The subtitle fills the string
     * resource with card.name as its only argument. The tinted icon sits on the right and no left
     * icon is set. Tapping the row calls onSetDefaultStockBackListener.
     */
    private fun createSetDefaultCell(
        card: Card,
        onSetDefaultStockBackListener: () -> Unit,
    ): DefaultStockBackSetViewModel {
        val subtitle = resources.getString(
            InvestCardStrings.card_set_default_stock_back_subtitle,
            card.name,
        )

        return DefaultStockBackSetViewModel(
            body = subtitle,
            rightIcon = IconResource.DrawableRes(
                DrawableResources.ic_set_default_stock_back,
                colorResource = ResourceValue.Attribute(ThemeAttributes.iconTintColor),
            ),
            clickListener = onSetDefaultStockBackListener,
        )
    }

    /**
     * Row shown when this card's ticker is already the default. Its left icon is loaded from
     * card.icon90x90a and its right icon is an info drawable; tapping calls
     * onDefaultStockBackInfoListener. URL(...) throws if card.icon90x90a is not a valid URL.
     */
    private fun createTickerLinkCell(
        card: Card,
        onDefaultStockBackInfoListener: () -> Unit,
    ): DefaultStockBackSetViewModel {
        val subtitle = resources.getString(
            InvestCardStrings.card_default_stock_back_subtitle,
            card.name,
        )

        return DefaultStockBackSetViewModel(
            body = subtitle,
            leftIcon = IconResource.UrlResource(URL(card.icon90x90a), true),
            rightIcon = IconResource.DrawableRes(DrawableResources.ic_stock_back_info),
            clickListener = onDefaultStockBackInfoListener,
        )
    }

    /**
     * Header order is logo, SPACE_2X, title, SPACE_2X, then the four cells from createLinkCells,
     * giving eight cells in all.
     */
    public fun createHeaderCells(
        urlClickListener: (String) -> Unit,
    ): List<CellModel> {
        val cells = listOf(
            createLogoCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createTitleCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        ) + createLinkCells(urlClickListener)

        return cells
    }

    /**
     * Creates the default stock back section for the card page
     */
    public fun createDefaultStockBackSection(
        card: Card,
        defaultStockBackTicker: String,
        onSetDefaultStockBackListener: () -> Unit,
        onDefaultStockBackInfoListener: () -> Unit,
    ): CellRecyclerViewCellModel {
        // Declared as var because the branch where the card's ticker equals the default replaces
        // this title.
        var title = resources.getString(InvestCardStrings.default_stock_back_title)
        // Chooses between two rows. A null tickerSymbol, or a ticker different from
        // defaultStockBackTicker, gives the set-default row under the default title. An equal
        // ticker gives the info row under the set title. For example, tickerSymbol "ABC" with
        // defaultStockBackTicker "ABC" shows the info row, while "ABC" against "XYZ" shows the
        // set-default row.
        val stockBackCell = when {
            card.tickerSymbol == null -> createSetDefaultCell(
                card,
                onSetDefaultStockBackListener,
            )
            card.tickerSymbol == defaultStockBackTicker -> {
                // The section gets its own title once this card's ticker is the default one
                title = resources.getString(InvestCardStrings.default_stock_back_set_title)
                createTickerLinkCell(
                    card = card,
                    onDefaultStockBackInfoListener = onDefaultStockBackInfoListener,
                )
            }
            else -> {
                createSetDefaultCell(
                    card,
                    onSetDefaultStockBackListener,
                )
            }
        }

        // The section is wrapped as one nested list: SPACE_5X spacing, then the bold small title
        // chosen above, then the chosen row.
        return cellRecyclerViewModelFactory.buildCellList(
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleSmall,
                    textStyle = TextViewHolder.TextStyle.BOLD,
                    text = title,
                ).withDefaultSpacing(),
                stockBackCell,
            ),
        )
    }
}
