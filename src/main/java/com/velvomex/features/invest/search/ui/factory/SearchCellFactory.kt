package com.velvomex.features.invest.search.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.cells.utils.withSpacingAndColor
import com.velvomex.features.invest.common.InvestCommonStringIds
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.search.SearchStringIds
import com.velvomex.features.invest.search.ui.viewmodel.ProfileNextStepItem
import com.velvomex.features.invest.search.ui.viewmodel.SearchResultItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.AppSettings
import java.net.URL
import java.util.UUID

/**
 * Manages creation of the many types of cells used to render the search experience
 * that express different states of data presentation.
 *
 * @property resources Used to format strings from string resources appropriately.
 * @property spanUtils Used to style strings using spans and rich text.
 * @property investUtils Used to format return values and pick their colors.
 * @property deviceInfo Used to pick the image scale for the current device.
 */
class SearchCellFactory(
  private val resources: Resources,
  private val spanUtils: SpanTextFormatter,
  private val investUtils: ReturnFormatter,
  private val deviceInfo: AppSettings,
) {

    /**
     * Formats a percent change as a return string with the percentage bolded and colored.
     */
    internal fun formatPercentChange(percentChange: Float): CharSequence {
        // The signed value is reused as a substring of the full string. The bold and color steps
        // find it by its text, so the format must insert it unchanged.
        val percentageString = investUtils.formatSignedValue(percentChange)

        val fullReturnString = resources.getString(
            InvestCommonStringIds.percentReturnFormat,
            percentageString,
        )

        // Bold goes on first, and color is then applied over the bolded text. The color comes from
        // the raw value, not from the formatted string.
        val styledPercentage = spanUtils.boldSubText(fullReturnString, percentageString)
        return spanUtils.colorSubText(
            investUtils.getColorRes(percentChange),
            styledPercentage,
            percentageString,
        )
    }

    /**
     * Maps SearchTerm instances into ViewModel instances which the view will display to the user.
     */
    internal fun buildSearchTermItems(
        terms: List<SearchTerm>,
        showSmartBanner: Boolean,
        onItemClickListener: (SearchTerm) -> Unit,
        onSmartBannerCtaClickListener: () -> Unit,
        onSmartBannerDismissClickListener: () -> Unit,
    ): List<Cell<*>> {
        // The list order is the display order. With the banner it is space, banner, space, header,
        // space, then the terms. For 3 terms that is 8 cells with the banner and 6 without.
        val listViewModels = mutableListOf<Cell<*>>()

        if (showSmartBanner) {
            listViewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            listViewModels.add(
                createSmartBannerCell(
                    onCtaClickListener = onSmartBannerCtaClickListener,
                    onDismissClickListener = onSmartBannerDismissClickListener,
                ),
            )
        }

        listViewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        listViewModels.add(
            createHeaderCell(
                text = resources.getString(SearchStringIds.cancelSearchLabel),
            ),
        )

        listViewModels.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        // Terms keep their input order. An empty list still yields the header and its spacing.
        terms.mapTo(listViewModels) { term ->
            SearchResultItem(searchTerm = term, listener = onItemClickListener)
        }

        return listViewModels
    }

    internal fun buildCardViewModels(
        cards: List<Card>,
        onInvestmentClick: (Card) -> Unit,
    ): List<ListViewTwoViewModel> {
        return cards.map { card ->
            val name = card.name
            // A null year-to-date change leaves the end subtitle empty rather than failing.
            val yearToDateChange =
                card.yearToDateChangePercent?.toFloat()?.let { retVal ->
                    formatPercentChange(retVal)
                }
            // The URL constructor throws MalformedURLException on an unparsable string. One bad
            // card then aborts the whole mapping.
            val imageResource = IconResource.UrlResource(
                URL(card.get65xImageForScale(deviceInfo.timeoutSeconds)),
                true,
                true,
                iconsSize = IconSize.SIZE_48,
            )

            ListViewTwoViewModel(
                header = name,
                message = yearToDateChange,
                startIcon = imageResource,
                clickListener = { onInvestmentClick(card) },
            )
        }
    }

    /**
     * Maps Card instances into cells shown under a results header.
     */
    internal fun buildCardItems(cards: List<Card>, onInvestmentClick: (Card) -> Unit) =
        mutableListOf<Cell<*>>().apply {
            // There are always three leading cells, then one per card in input order. An empty
            // list yields only the header block.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                createHeaderCell(
                    text = resources.getString(SearchStringIds.searchResultsLabel),
                ),
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            addAll(buildCardViewModels(cards, onInvestmentClick))
        }

    /**
     * Creates a cell for a recommendation, showing its title, call to action and icon.
     *
     * @param model the recommendation to display.
     * @param clickListener invoked with [model] when the cell is pressed.
     */
    internal fun createRecommendationCell(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit,
    ): Cell<*> {
        // The click listener receives the same model this cell was built from.
        return ProfileNextStepItem(
            title = model.title,
            cta = model.cta,
            imageUrl = model.icon,
            clickListener = { clickListener(model) },
        )
    }

    /**
     * Creates a bold header cell keyed by the shared generated ID.
     */
    internal fun createHeaderCell(text: CharSequence): Cell<*> {
        val cell = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacingAndColor()
        // GeneratedId is an object, so its UUID is drawn once, on first use. Every header cell
        // therefore gets the same key for the life of the process.
        cell.setUniqueKey(UniqueId.GeneratedId.asString())
        return cell
    }

    /**
     * Creates a smart banner cell with call to action and dismiss actions.
     */
    internal fun createSmartBannerCell(
        onCtaClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ): BannerCellModel {
        return BannerCellModel(
            caption = resources.getString(SearchStringIds.retryLabelPlaceholder),
            header = resources.getString(SearchStringIds.searchLoadingMessage),
            body = resources.getString(SearchStringIds.searchFailedMessage),
            onPrimaryClick = onCtaClickListener,
            onDismiss = onDismissClickListener,
        )
    }

    private fun createImageCell() = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.DrawableRes(
            DrawableResources.emptySearchIllustration,
            iconsSize = IconSize.SIZE_48,
        ),
    )

    private fun createSpaceFourX() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    private fun createTitleCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = resources.getString(SearchStringIds.searchErrorMessage),
        textStyle = TextViewHolder.TextStyle.BOLD,
        gravity = Gravity.CENTER,
    ).withSpacingAndColor()

    private fun createSpaceOneX() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    private fun createFirstTextCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = resources.getString(SearchStringIds.searchEmptyMessage),
        gravity = Gravity.CENTER,
    ).withSpacingAndColor()

    private fun createSpaceThreeX() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    private fun createCtaButtonCell(onClick: () -> Unit) =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = resources.getString(SearchStringIds.clearSearchLabel),
            listener = onClick,
        ).withSpacing()

    private fun createEmailCell(onClick: () -> Unit) = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = spanUtils.underlineSubText(
            text = resources.getString(SearchStringIds.topSearchesLabel),
            subText = resources.getString(SearchStringIds.searchNoResultsMessage),
        ),
        gravity = Gravity.CENTER,
        onClick = onClick,
    ).withSpacingAndColor()

    private fun createSecondTextCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = resources.getString(SearchStringIds.searchHintString),
        gravity = Gravity.CENTER,
    ).withSpacingAndColor()

    /**
     * Creates the cells of the empty state, with a call to action and an e-mail link.
     */
    internal fun buildEmptyStateItems(
        onCtaClickListener: () -> Unit,
        onEmailClickListener: () -> Unit,
    ): List<Cell<*>> {
        // The order here is the display order, 13 cells in all. Spacing cells separate every
        // content cell, and the list both starts and ends with spacing.
        return listOf(
            createSpaceFourX(),
            createImageCell(),
            createSpaceOneX(),
            createTitleCell(),
            createSpaceOneX(),
            createFirstTextCell(),
            createSpaceThreeX(),
            createCtaButtonCell(onCtaClickListener),
            createSpaceThreeX(),
            createEmailCell(onEmailClickListener),
            createSpaceThreeX(),
            createSecondTextCell(),
            createSpaceThreeX(),
        )
    }

    companion object {

        /**
         * Base class of IDs backed by a UUID.
         *
         * @property uuid The UUID this ID stands for.
         */
        sealed class UniqueId(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * This is the standard 36-character hyphenated UUID text.
             */
            fun asString() = uuid.toString()

            /**
             * A single ID whose UUID is generated once.
             */
            object GeneratedId : UniqueId()
        }
    }
}
