/*
 * Builds the recycler cells for the disclosures section and the portfolio value explanation of a
 * portfolio screen, and the bottom sheets those cells open. Text comes from string resources, and
 * the formatter bolds the already formatted values. The sheet factory builds the sheets.
 * buildDisclosureCells is the main entry point. It always adds a header and the portfolio
 * disclaimer, then adds the score disclosure and the special recommendation disclosure only when
 * their inputs call for them. Each link cell builds a sheet when tapped and hands it to a listener
 * the caller supplies, so showing the sheet is left to the caller.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import com.velvomex.router.model.WebViewModel
import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder.ThemedLayouts
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.model.PortfolioScoreInfo
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.internal.models.StashAccount2

/**
 * Holds no mutable state, so each call builds fresh cells from the current resources and the
 * arguments it is given.
 */
internal class PortfolioDisclosureCellFactory(
    private val resources: Resources,
    private val portfolioTextUtils: PortfolioFormatter,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {
    /**
     * Builds a long sheet with only a body, through the sheet factory's buildSheet.
     * buildDisclosureLink uses it for its own click, and the special recommendation disclosure
     * uses it too.
     */
    fun createDisclosureSheet(
        text: CharSequence,
    ): BottomSheetModel.LongSheet = bottomSheetModelFactoryNew.buildSheet(
        header = "",
        body = text,
    )

    /**
     * Builds a long sheet with a header the caller supplies, through createSheet rather than
     * buildSheet. The disclaimer and score disclosures use it.
     */
    fun createDisclosureSheetWithHeader(
        header: CharSequence,
        text: CharSequence,
    ): BottomSheetModel.LongSheet = bottomSheetModelFactoryNew.createSheet(
        header = header,
        body = text,
    )

    /**
     * Bold, tertiary-coloured title that opens the disclosures list, wrapped by withSpacing.
     */
    fun buildDisclosureHeaderText(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(PortfolioStrings.disclosuresHeader),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacing()

    /**
     * The cell's own click wraps the full text in a header-less sheet and passes it to
     * onDisclosuresClickListener, where the whole text can be read.
     */
    fun buildDisclosureLink(
        text: CharSequence,
        onDisclosuresClickListener: (BottomSheetModel) -> Unit,
    ): Cell<*> = TextViewModel(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text,
        ctaText = resources.getString(StringResources2.learnMore),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        colorRes = 2,
        listener = {
            onDisclosuresClickListener.invoke(createDisclosureSheet(text))
        },
    ).withSpacing()

    /**
     * Cells come out in a fixed order: header, spacing, disclaimer link, spacing, then an optional
     * score link with spacing, then an optional special recommendation link with spacing. The list
     * therefore holds four to eight cells. For example, a non-null score info and a first
     * recommendation with a matching slug give all eight.
     */
    fun buildDisclosureCells(
        account: StashAccount2,
        portfolioScoreInfo: PortfolioScoreInfo?,
        recommendations: List<Recommendation>,
        onDisclosuresClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onWebViewClickListener: (WebViewModel) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        add(buildDisclosureHeaderText())
        add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
        // Only the title takes account.title as a format argument; the body resource is read with
        // no arguments.
        val portfolioDisclaimerTitle =
            resources.getString(PortfolioStrings.portfolioDisclaimerTitle, account.title)
        val portfolioDisclaimerBody = resources.getString(PortfolioStrings.portfolioDisclaimerBody)
        add(
            buildDisclosureLink(portfolioDisclaimerBody) {
                onDisclosuresClickListener.invoke(
                    createDisclosureSheetWithHeader(portfolioDisclaimerTitle, portfolioDisclaimerBody),
                )
            },
        )
        add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))

        // Only the presence of the score info matters; its contents are never read.
        portfolioScoreInfo?.let {
            val header = resources.getString(PortfolioStrings.portfolioScoreDisclosureHeader)
            val text = resources.getString(PortfolioStrings.portfolioScoreDisclosureText)
            add(
                buildDisclosureLink(text) {
                    onDisclosuresClickListener.invoke(
                        createDisclosureSheetWithHeader(header, text),
                    )
                },
            )
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
        }

        // Only the first recommendation is checked. An empty list gives null, so no special
        // disclosure is added.
        val latestPortfolioRecommendation = recommendations.firstOrNull()
        val specialSlug = resources.getString(PortfolioStrings.specialRecommendationSlug)
        val specialWtSlug = resources.getString(PortfolioStrings.alternateRecommendationSlug)

        // Extra disclosure only for recommendations with one of these slugs
        latestPortfolioRecommendation?.let {
            if (it.slug == specialSlug || it.slug == specialWtSlug) {
                // This disclosure has no header of its own, so its click uses the body-only sheet.
                val body = resources.getString(PortfolioStrings.specialRecommendationDisclosure)
                add(
                    buildDisclosureLink(body) {
                        onDisclosuresClickListener.invoke(
                            createDisclosureSheet(body),
                        )
                    },
                )
                add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
            }
        }
    }

    /**
     * Always returns the same ten cells: value intro, formatted value, gain/loss intro, formatted
     * gain/loss and footer, each followed by a 2x spacing cell.
     */
    fun buildPortfolioValueCells(
        portfolioValueFormatted: String,
        gainOrLossFormatted: String,
    ): List<Cell<*>> = listOf(
        TextCellModel(
            layout = ThemedLayouts.CaptionSecondaryLight,
            text = resources.getString(PortfolioStrings.portfolioValueIntro),
        ),

        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        TextCellModel(
            layout = ThemedLayouts.CaptionSecondaryLight,
            text = formatPortfolioValue(portfolioValueFormatted),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),

        TextCellModel(
            layout = ThemedLayouts.CaptionSecondaryLight,
            text = resources.getString(PortfolioStrings.gainOrLossIntro),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        TextCellModel(
            layout = ThemedLayouts.CaptionSecondaryLight,
            text = formatGainOrLoss(gainOrLossFormatted),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        TextCellModel(
            layout = ThemedLayouts.CaptionSecondaryLight,
            text = resources.getString(PortfolioStrings.portfolioValueFooter),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
    )

    /**
     * Hands the caller's already formatted value and the value format resource to the formatter's
     * boldText, which returns the display text.
     */
    fun formatPortfolioValue(portfolioValueFormatted: String): CharSequence =
        portfolioTextUtils.boldText(
            title = portfolioValueFormatted,
            stringRes = PortfolioStrings.portfolioValueFormat,
        )

    /**
     * Same as formatPortfolioValue, but uses the gain/loss format resource.
     */
    fun formatGainOrLoss(gainOrLossFormatted: String): CharSequence =
        portfolioTextUtils.boldText(
            title = gainOrLossFormatted,
            stringRes = PortfolioStrings.gainOrLossFormat,
        )

    companion object {
        const val DEFAULT_SPACING = 8
    }
}
