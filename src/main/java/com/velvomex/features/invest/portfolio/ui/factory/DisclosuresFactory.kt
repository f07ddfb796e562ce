/*
 * Builds the recycler cells for a portfolio screen's disclosures and value breakdown, plus the
 * bottom sheet models handed out when a disclosure is tapped. The disclosure section is a bold
 * header followed by two-line truncated text cells, each followed by a spacing cell; which entries
 * appear depends on the AI model, the account's crypto flag and the first recommendation. Tapping
 * a cell never shows anything directly: it passes a sheet model, built through the injected bottom
 * sheet factory, to a listener supplied by the caller. The value section is a fixed list of
 * caption and spacing cells whose value and gain or loss lines are formatted through
 * PortfolioTextUtils.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.banjo.common.LinkClickHandler
import com.velvomex.base.resources.StringResources
import com.velvomex.banjo.manager.common.TextLinkBuilder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder as CellTextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.model.PortfolioAiModel
import com.velvomex.features.invest.portfolio.util.PortfolioTextUtils
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.router.model.ClickableLink
import java.net.URL
import javax.inject.Inject

/**
 * Holds only its injected dependencies, so each call builds fresh cells and sheet models.
 */
internal class DisclosuresFactory
@Inject
constructor(
    private val resources: Resources,
    private val portfolioTextUtils: PortfolioTextUtils,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
) {

    // Body-only sheet, used where a disclosure has no title of its own.
    fun createTextBottomSheet(text: CharSequence): BottomSheet.Model {
        return bottomSheetModelFactoryNew.createText(text = text)
    }

    // Same factory as createTextBottomSheet, but the sheet also carries a header above the body.
    fun createHeaderBottomSheet(header: CharSequence, text: CharSequence): BottomSheet.Model {
        return bottomSheetModelFactoryNew.createHeader(header, text)
    }

    fun makeDisclosuresHeader(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(PortfolioStrings.disclosures_title),
            textStyle = TextViewHolder.TextStyle.BOLD,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).toCell()
    }

    // The cell shows at most two lines with a tappable ellipsize action; the full text is
    // reachable only through the sheet passed to the listener.
    fun makeEllipsizeView(
        text: CharSequence,
        onDisclosuresClickListener: (BottomSheet) -> Unit,
    ): RecyclerCell {
        // The plain text sheet built on click is given to the listener, which may ignore it; the
        // section builder's lambdas do this to send a different sheet to their own listener.
        return TextActionCellViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
            actionString = resources.getString(StringResources.ellipsize_action),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 2,
            onClickAction = {
                onDisclosuresClickListener(createTextBottomSheet(text))
            },
        ).toCell()
    }

    // Produces cells in a fixed order: header, portfolio disclaimer, then optional AI, crypto and
    // holiday entries, with a SPACE_2X cell after each entry.
    fun makePortfolioDefaultDisclosureSection(
        account: Account,
        model: PortfolioAiModel?,
        recommendations: List<Recommendation>,
        onDisclosuresClickListener: (BottomSheet) -> Unit,
        onWebViewClickListener: (ClickableLink) -> Unit,
    ): List<RecyclerCell> {
        return mutableListOf<RecyclerCell>().apply {
            add(makeDisclosuresHeader())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // The account name appears only in the tapped sheet's header, not in the truncated
            // cell.
            val portfolioDisclaimerTitle =
                resources.getString(PortfolioStrings.portfolio_disclaimer_title, account.displayName())
            val portfolioDisclaimerBody = resources.getString(PortfolioStrings.portfolio_disclaimer_body)
            add(
                // Replaces the plain text sheet with one that also shows the title
                makeEllipsizeView(text = portfolioDisclaimerBody) {
                    onDisclosuresClickListener(
                        createHeaderBottomSheet(text = portfolioDisclaimerBody, header = portfolioDisclaimerTitle),
                    )
                },
            )

            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // Only the presence of the model matters here; none of its fields are read.
            if (model != null) {
                val header = resources.getString(PortfolioStrings.ai_disclaimer_header)
                val text = resources.getString(PortfolioStrings.ai_disclaimer_text)
                add(
                    makeEllipsizeView(text = text) {
                        onDisclosuresClickListener(
                            createHeaderBottomSheet(text = text, header = header),
                        )
                    },
                )

                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }

            if (account.hasCrypto()) {
                // Link taps inside the crypto text are wrapped in ClickableLink and routed to the
                // web view listener rather than the disclosures listener.
                val listener = { url: URL -> onWebViewClickListener(ClickableLink(url)) }
                // The same styled CharSequence, with its links, is shown in both the cell and the
                // sheet.
                val cryptoMention = TextLinkBuilder.buildText(resources, LinkClickHandler(listener))
                val cryptoTradingFees = resources.getString(BanjoStrings.crypto_trading_fees)

                add(
                    makeEllipsizeView(text = cryptoMention) {
                        onDisclosuresClickListener(createTextBottomSheet(cryptoMention))
                    },
                )
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

                add(
                    makeEllipsizeView(text = cryptoTradingFees) {
                        onDisclosuresClickListener(createTextBottomSheet(cryptoTradingFees))
                    },
                )
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }

            // Only the first recommendation is checked, so a matching slug later in the list is
            // ignored. For example, with slugs [christmas, other] the holiday body is added, while
            // [other, christmas] adds nothing. An empty list gives null and skips the entry.
            val item = recommendations.firstOrNull()
            val juneHolidaySlug = resources.getString(PortfolioStrings.june_holiday_slug)
            val christmasSlug = resources.getString(PortfolioStrings.christmas_slug)
            if (item != null && (item.slug == juneHolidaySlug || item.slug == christmasSlug)) {
                val body = resources.getString(PortfolioStrings.holiday_disclosure_body)
                add(
                    makeEllipsizeView(body) {
                        onDisclosuresClickListener(createTextBottomSheet(body))
                    },
                )
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }
        }
    }

    // Returns ten cells: value title, formatted value, gain or loss title, formatted gain or loss
    // and a note, each followed by SPACE_2X. The inputs arrive already formatted, and this method
    // does not parse or check them.
    fun makePortfolioValueSection(
        portfolioValueFormatted: String,
        gainOrLossFormatted: String,
    ): List<RecyclerCell> {
        return listOf(
            CaptionCellModel(
                layout = CellTextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = resources.getString(PortfolioStrings.portfolio_value_title),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CaptionCellModel(
                layout = CellTextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = formatPortfolioValue(portfolioValueFormatted),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CaptionCellModel(
                layout = CellTextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = resources.getString(PortfolioStrings.gain_or_loss_title),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CaptionCellModel(
                layout = CellTextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = formatGainOrLoss(gainOrLossFormatted),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CaptionCellModel(
                layout = CellTextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = resources.getString(PortfolioStrings.portfolio_value_note),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    // Passes the preformatted value and its format string resource to buildBoldText, which decides
    // how the bold styling is applied.
    @VisibleForTesting
    fun formatPortfolioValue(portfolioValueFormatted: String): CharSequence {
        return portfolioTextUtils.buildBoldText(
            portfolioValueFormatted,
            PortfolioStrings.portfolio_value_format,
        )
    }

    // Differs from formatPortfolioValue only in the format resource passed to buildBoldText.
    @VisibleForTesting
    fun formatGainOrLoss(gainOrLossFormatted: String): CharSequence {
        return portfolioTextUtils.buildBoldText(
            gainOrLossFormatted,
            PortfolioStrings.gain_or_loss_format,
        )
    }

    companion object
}
