/*
 * Builds the RecyclerView cell models for the portfolio screens from portfolio data, account data
 * and click callbacks supplied by the caller. Two entry points, createPortfolioSections and
 * createPortfolioScreen, assemble ordered cell lists by calling the builders below, and they add
 * an optional cell only when its builder returns non-null. Labels come from Android resources, and
 * amounts and percentages come from the injected formatters. Tooltip sheets and glossary states
 * are built when the user clicks and are passed back through the caller's listeners, not shown
 * here. The factory holds only read-only references, so the builders can be called in any order.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder as ComponentsTextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.RiskLevelLabels
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.portfolio.PortfolioDrawableIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.Card2
import com.velvomex.features.invest.portfolio.domain.models.Contribution2
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioAssetClass2
import com.velvomex.features.invest.portfolio.ui.model.PortfolioData
import com.velvomex.features.invest.portfolio.ui.model.PortfolioScoreInfo
import com.velvomex.features.invest.portfolio.ui.viewholder.ProgressBarViewHolder
import com.velvomex.features.invest.portfolio.ui.viewmodel.AssetClassGridHeaderItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.ContributionTrackerItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioBreakdownItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioCashLearnWhyItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioInvestmentAssetClassItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioScoreItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.ProgressBarCell
import com.velvomex.features.invest.portfolio.ui.viewmodel.TotalReturnsCell
import com.velvomex.features.invest.portfolio.ui.viewmodel.TrackerCell
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.internal.models.StashAccount2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItem2
import com.velvomex.features.invest.portfolio.domain.models.AutoStash2
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.ui.GlossaryState
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Factory for creating cells and UI elements for the portfolio
 */
class PortfolioCellFactory internal constructor(
    private val moneyUtils: MoneyFormatter,
    private val investUtils: ReturnFormatter,
    private val textUtils: AmountFormatter,
    private val resources: Resources,
    private val context: Context,
    private val portfolioTextUtils: PortfolioFormatter,
    private val glossaryModelFactory: DialogFactory,
    private val textFormatUtils: TextFormatter,
    private val portfolioToolTipFactory: PortfolioBottomSheetFactory,
    private val disclosuresFactory: PortfolioDisclosureCellFactory,
    private val spanUtils: SpanTextFormatter,
    private val cellRecyclerFactory: CellListFactory,
    private val userManager: UserManager,
    private val riskLevelUtils: RiskLevelLabels,
    private val portfolioHeaderFactory: PortfolioViewModelFactory,
    private val portfolioSetScheduleTileFactory: AutoStashCellFactory,
) {
    companion object

    /**
     * Returns the two-column title row placed above the asset class rows, wrapped with the shared
     * spacing helper so it lines up with the other spaced cells.
     */
    private fun createSectionHeader(): Cell<*> {
        val titleLower = resources.getString(PortfolioStrings.assetClassesHeaderTitle)
        val contributionLimit = resources.getString(PortfolioStrings.assetClassesHeaderSubtitle)
        return AssetClassGridHeaderItem(leftTitle = titleLower, rightTitle = contributionLimit)
            .withSpacing()
    }

    /**
     * Builds the return disclaimer caption: the disclaimer string plus the link string resource,
     * both handed to boldText so the link text is emphasised. It is used only by
     * createDisclaimerItems.
     */
    private fun buildBannerText(): CharSequence {
        val bannerSource = resources.getString(PortfolioStrings.returnDisclaimer)
        return portfolioTextUtils.boldText(
            title = bannerSource,
            stringRes = PortfolioStrings.returnDisclaimerLink,
        )
    }

    /**
     * Builds the portfolio score card from the score info. The subtitle, description and inner
     * cells are each built by a separate helper.
     */
    private fun createScoreCard(info: PortfolioScoreInfo): PortfolioScoreItem {
        val headerInfo = spanUtils.bold(resources.getString(PortfolioStrings.portfolioScoreTitle))

        // The subtitle uses the change rounded to an Int, but getScoreLabel reads the raw Float.
        // For example, a change of 0.4 rounds to 0, which gives the no-change subtitle, while 0.4
        // > 0 still selects the gain description.
        val gainOrLoss = formatGainLossText(info.portfolioScore.changeInScore.roundToInt())
        val scoreLabel = getScoreLabel(info)
        // The same onAnalysisClick callback is used for the progress bar inside the card and for
        // the card's CTA below.
        val scoreCell = createScoreSection(info, info.onAnalysisClick)
        val cta = resources.getString(CommonStrings.cardCta)
        // PortfolioScoreItem takes cells typed to RecyclerView.ViewHolder, so the List<Cell<*>> is
        // cast without a runtime check. The glossary dialog is created only inside the click
        // lambda, so the user's risk level is read at click time, not when the card is built.
        @Suppress("UNCHECKED_CAST")
        return PortfolioScoreItem(
            header = headerInfo,
            subtitle = gainOrLoss,
            description = scoreLabel,
            cells = scoreCell as List<Cell<RecyclerView.ViewHolder>>,
            cta = cta,
            glossaryClickListener = {
                info.onPortfolioScoreGlossaryClick(createScoreInfoDialog())
            },
            ctaListener = info.onAnalysisClick,
        )
    }

    /**
     * Produces the asset class block: a section header, 2x spacing, then one row per asset class
     * in input order. Each row's percentage is used both as the bar progress and, formatted, as
     * its text.
     */
    private fun createAssetClassCells(
        model: List<PortfolioAssetClass2>,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
    ): List<Cell<*>> {
        // With no asset classes the header and spacing are dropped as well, so
        // createAssetAllocationSection shows only its own header, learn-more link and spacing.
        if (model.isEmpty()) {
            return emptyList()
        }

        // Each row loads the asset class image from its URL at 48 size, with the portfolio icon as
        // placeholder.
        val headerItems =
            model.map { assetClass ->
                val icon =
                    IconResource.UrlResource(
                        url = assetClass.image,
                        placeholder = PortfolioDrawableIds.portfolioIcon,
                        iconsSize = IconSize.SIZE_48,
                    )

                // The title serves as the unique key, so two asset classes with the same title get
                // the same key. The click lambda captures its own assetClass, so every row reports
                // the class it was built from.
                PortfolioInvestmentAssetClassItem(
                    asset = icon,
                    title = assetClass.title,
                    progressText = portfolioTextUtils.formatPercentString(assetClass.percentOfPortfolio),
                    progress = assetClass.percentOfPortfolio,
                    listener = {
                        onAssetClassClickListener(assetClass)
                    },
                ).apply { setUniqueKey(assetClass.title) }
            }

        // Header and spacing come first, then the rows are appended with List.plus.
        return listOf(
            createSectionHeader(),
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        ) + headerItems
    }

    /**
     * Chooses the score description from the sign of the raw change: zero or negative gives the
     * no-gain label, and any positive value gives the gain label.
     */
    private fun getScoreLabel(info: PortfolioScoreInfo): String =
        if (info.portfolioScore.changeInScore <= 0f) {
            resources.getString(PortfolioStrings.portfolioScoreLabelNoGain)
        } else {
            resources.getString(PortfolioStrings.portfolioScoreLabelGain)
        }

    /**
     * Returns three cells: 2x spacing, the score progress bar and 2x spacing. The bar's progress
     * is the score as given, with fixed start and end labels from resources; tapping the bar calls
     * onClickListener.
     */
    fun createScoreSection(
        portfolioScoreInfo: PortfolioScoreInfo,
        onClickListener: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ProgressBarCell(
                layout = ProgressBarViewHolder.Layout.VARIANT,
                progress = portfolioScoreInfo.portfolioScore.score,
                barColor = 100,
                leftLabel = resources.getString(PortfolioStrings.portfolioScoreProgressStart),
                rightLabel = resources.getString(PortfolioStrings.portfolioScoreProgressEnd),
                onClickListener = onClickListener,
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * Builds a glossary state whose definition string is formatted with the user's risk level
     * name. It is passed with enabled = false.
     */
    private fun createScoreInfoDialog(): GlossaryState =
        glossaryModelFactory.createWithDefinition(
            word = resources.getString(PortfolioStrings.portfolioScoreGlossaryTitle),
            definition =
                resources.getString(
                    PortfolioStrings.portfolioScoreGlossaryDefinition,
                    getRiskLevelName(),
                ),
            enabled = false,
        )

    /**
     * Turns the user's numeric risk level into a label through RiskLevelLabels by index. A null
     * risk level gives an empty string, so the definition is still formatted, with an empty name.
     */
    private fun getRiskLevelName(): String =
        userManager.requireUser()
            .riskLevel
            ?.let { riskLevelUtils.getLabelByIndex(it.toInt()) }
            .orEmpty()

    /**
     * Returns the subheader for an investment card. The settled label is used only when
     * hasPendingTransaction is explicitly false.
     */
    private fun getReturnLabel(card: Card2): String? =
        if (card.userInvestment?.hasPendingTransaction == false) {
            resources.getString(PortfolioStrings.cardReturnSettled)
        } else {
            // This branch covers a pending transaction, or an unknown status, when an investment
            // exists. It formats rateOfReturn unscaled into the percent string. With no
            // userInvestment the result is null, and the card shows no subheader.
            card.userInvestment?.let {
                resources.getString(
                    PortfolioStrings.cardReturnPercent,
                    it.rateOfReturn,
                )
            }
        }

    private fun createAssetAllocationHeader(onClickListener: () -> Unit): HeaderViewModel =
        HeaderViewModel(
            header = spanUtils.bold(resources.getString(PortfolioStrings.assetAllocationTitle)),
            message = resources.getString(PortfolioStrings.assetAllocationSubtitle),
            listener = onClickListener,
        ).apply {
            setUniqueKey(resources.getString(PortfolioStrings.assetAllocationTitle))
        }

    /**
     * Builds a tracker for a year whose contributions are below the limit. The progress is the
     * total truncated to an Int and clamped to 1..limit, against a period equal to the limit.
     * Example: a total of 2500.7 with a limit of 6000 gives progress 2500, and the remaining text
     * shows 6000 − 2500.7 = 3499.3, formatted as USD with no fraction digits. A total of 0 shows
     * progress 1. coerceIn throws if the limit is below 1.
     */
    fun createPendingContributionItem(contribution: Contribution2): TrackerCell =
        TrackerCell(
            yearContribution = contribution.year.toString(),
            year =
                contribution.totalValue.toInt().coerceIn(
                    minimumValue = 1,
                    maximumValue = contribution.contributionLimit,
                ),
            period = contribution.contributionLimit,
            contributionRightText =
                resources.getString(
                    PortfolioStrings.contributionRemaining,
                    moneyUtils.formatCurrency(
                        value = (
                            contribution.contributionLimit
                                .toFloat() - contribution.totalValue
                        ),
                        currency = Currency.getInstance(Locale.US),
                        maxFractionDigits = 0,
                    ),
                ),
            contributionLeftText = portfolioTextUtils.formatAmountWithString(contribution.totalValue, PortfolioStrings.contributionAmount),
        )

    /**
     * Row for buying power, shown in USD. The tooltip fetches the "buying_power" glossary entry on
     * click. The title string doubles as the unique key.
     */
    fun createBuyingPowerCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            header = resources.getString(PortfolioStrings.buyingPowerTitle),
            startIcon = IconResource.DrawableRes(drawableRes = DrawableResources.buyingPowerIcon),
            message = moneyUtils.formatCurrency(
                            value = portfolio.buyingPower.rawValue,
                            currency = Currency.getInstance(Locale.US),
                ),
            endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip { glossaryListener(glossaryModelFactory.fromKey("buying_power")) },
        ).apply { setUniqueKey(resources.getString(PortfolioStrings.buyingPowerTitle)) }

    /**
     * Returns null when cash balance and available-to-use are exactly equal, so the row appears
     * only when part of the cash is held back.
     */
    fun createAvailableToWithdrawCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): PortfolioCashLearnWhyItem? =
        if (portfolio.cashBalance.rawValue == portfolio.availableToUse.rawValue) {
            // Example: cash 100 and available 100 gives null, so createPortfolioSections adds
            // nothing.
            null
        } else {
            // Example: cash 100 and available 80 shows 80. The amount uses the formatter's default
            // currency, because no currency argument is passed. The unique key is the fixed string
            // "available_to_withdraw".
            PortfolioCashLearnWhyItem(
                availableToWithdraw =
                    moneyUtils.formatCurrency(
                        value = portfolio.availableToUse.rawValue,
                    ),
                tooltipListener = {
                    glossaryListener(
                        glossaryModelFactory.fromKey("available_to_withdraw"),
                    )
                },
            ).apply { setUniqueKey("available_to_withdraw") }
        }

    /**
     * Assembles the full portfolio section list in a fixed order: find-an-investment header,
     * auto-invest tile, buying power, available to withdraw, unsettled funds, total return,
     * contributions, score card, investments, recommendation or referral, activity, then
     * disclosures. Each listener is forwarded to the cell that uses it.
     */
    internal fun createPortfolioSections(
        portfolioData: PortfolioData,
        portfolioCards: PortfolioScoreInfo?,
        account: StashAccount2,
        onFindAnInvestmentClickListener: () -> Unit,
        onGlossaryItemClickListener: (GlossaryState) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
        onWebViewClickListener: (WebViewModel) -> Unit,
        onCardClickListener: (Card2) -> Unit,
        onActivityHistoryItemClickListener: (AccountHistoryItem2) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onRecommendationClick: (Recommendation) -> Unit,
        onAutoInvestCellClickListener: (AutoStash2?) -> Unit,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            // The find-an-investment view model from portfolioHeaderFactory always comes first.
            add(
                portfolioHeaderFactory.toFindAnInvestmentViewModel(
                    portfolio = portfolioData.portfolio,
                    findAnInvestmentListener = onFindAnInvestmentClickListener,
                ),
            )
            // The auto-invest tile can be null for this account or auto-invest state. ?.run adds
            // it only when present, and it keeps its place in the order.
            portfolioSetScheduleTileFactory.autoStashCell(
                account = account,
                autoStash = portfolioData.autoStash,
                onAutoInvestCellClickListener = onAutoInvestCellClickListener,
            )?.run {
                add(this)
            }
            // Buying power is always added.
            add(
                createBuyingPowerCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            // Added only when cash balance and available-to-use differ; see
            // createAvailableToWithdrawCell.
            createAvailableToWithdrawCell(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            )?.run {
                add(this)
            }
            // Full-bleed dividers surround the unsettled funds row, so this block appears even
            // when the optional rows before it are skipped.
            add(DividerCellModel(layout = DividerViewHolder.ThemedLayouts.FullBleed))
            // Always added; it shows the unsettled amount even when that amount is zero.
            add(
                createUnsettledFundsCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            add(DividerCellModel(layout = DividerViewHolder.ThemedLayouts.FullBleed))
            // Uses the keyed variant of the total return cell. The otherwise identical
            // createTotalReturnCell sets no unique key.
            add(
                createSecondaryTotalReturnCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            // Skipped when the portfolio has no current contributions.
            createContributionSection(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            )?.run {
                add(this)
            }
            // Skipped when no score info was passed in. The same nullable value is forwarded to
            // the disclosure builder below.
            createOptionalScoreCard(
                info = portfolioCards,
            )?.run {
                add(this)
            }
            // Skipped when there are no investment cards; otherwise at most three cards are shown.
            createInvestmentCardsSection(
                cards = portfolioData.cards,
                cardListener = onCardClickListener,
                onViewAllInvestmentsClickListener = onViewAllInvestmentsClickListener,
            )?.run {
                add(this)
            }
            // Exactly one cell is added here: the first recommendation if there is any, else the
            // referral card.
            add(
                createRecommendationOrReferral(
                    portfolioData.recommendations,
                    onRecommendationClick,
                    onReferralClickListener,
                ),
            )
            // Always added. An empty history still shows the section with an empty-state message.
            add(
                createActivitySection(
                    activities = portfolioData.accountHistory,
                    onActivityItemClickListener = onActivityHistoryItemClickListener,
                    onViewAllActivitiesClickListener = onViewAllActivitiesClickListener,
                ),
            )
            // The disclosure cells go last. addAll keeps their order from disclosuresFactory.
            addAll(
                disclosuresFactory.buildDisclosureCells(
                    account = account,
                    portfolioScoreInfo = portfolioCards,
                    recommendations = portfolioData.recommendations,
                    onDisclosuresClickListener = onBottomSheetCtaClickListener,
                    onWebViewClickListener = onWebViewClickListener,
                ),
            )
        }

    /**
     * Null-safe wrapper: returns null for null info, otherwise the card from createScoreCard.
     */
    fun createOptionalScoreCard(info: PortfolioScoreInfo?): PortfolioScoreItem? =
        info?.let {
            createScoreCard(it)
        }

    /**
     * Row for unsettled funds in USD, with a tooltip for the "unsettled_funds" glossary entry. It
     * is keyed by its title string.
     */
    fun createUnsettledFundsCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            header = resources.getString(PortfolioStrings.unsettledFundsTitle),
            startIcon = IconResource.DrawableRes(drawableRes = DrawableResources.unsettledFundsIcon),
            message = moneyUtils.formatCurrency(
                            value = portfolio.unsettledFunds.rawValue,
                            currency = Currency.getInstance(Locale.US),
                ),
            endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip {
                // The glossary state is fetched on each tap, not when the cell is built.
                glossaryListener(
                    glossaryModelFactory.fromKey("unsettled_funds"),
                )
            },
        ).apply {
            // Keyed like the buying power row, so the two titles must differ for the keys to be
            // distinct.
            setUniqueKey(
                resources.getString(PortfolioStrings.unsettledFundsTitle),
            )
        }

    /**
     * Shows the withdrawable amount with the formatter's default currency and the
     * "available_to_withdraw" glossary tooltip. Unlike createAvailableToWithdrawCell, it is never
     * null and sets no unique key.
     */
    fun createWithdrawableFundsCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            header = resources.getString(PortfolioStrings.availableToWithdrawTitle),
            startIcon =
                IconResource.DrawableRes(
                    drawableRes = DrawableResources.availableToWithdrawIcon,
                ),
            message = moneyUtils.formatCurrency(
                            value = portfolio.availableToWithdraw.rawValue,
                        ),
            endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip {
                // The glossary key is the same one createAvailableToWithdrawCell uses, so both
                // rows open the same entry.
                glossaryListener(
                    glossaryModelFactory.fromKey("available_to_withdraw"),
                )
            },
        )

    /**
     * Row showing the portfolio value under the portfolio value title. Its tooltip opens a bottom
     * sheet built by createInfoSheetTwo.
     */
    fun createYearlyReturnCell(
        portfolio: Portfolio2,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            header = resources.getString(PortfolioStrings.portfolioValueTitle),
            startIcon =
                IconResource.DrawableRes(
                    drawableRes = DrawableResources.portfolioValueIcon,
                ),
            message = moneyUtils.formatCurrency(
                            value = portfolio.portfolioValue.rawValue,
                        ),
            endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip {
                // The sheet model is built on tap and passed to the caller, which is responsible
                // for showing it.
                toolTipClickListener(
                    portfolioToolTipFactory.createInfoSheetTwo(),
                )
            },
        )

    /**
     * Pending withdrawal row, shown only while a withdrawal amount is pending.
     */
    fun createLearnMoreTooltipCell(
        portfolio: Portfolio2,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ): ListViewTwoViewModel? {
        val pendingWithdrawal = portfolio.roboPendingWithdrawal!!
        // Only a strictly positive amount shows the row. Zero or negative returns null, which
        // listOfNotNull in createPortfolioScreen drops.
        return if (pendingWithdrawal.rawValue > 0f) {
            ListViewTwoViewModel(
                header = resources.getString(PortfolioStrings.pendingWithdrawalTitle),
                startIcon =
                    IconResource.DrawableRes(
                        drawableRes = DrawableResources.pendingWithdrawalIcon,
                    ),
                message = moneyUtils.formatCurrency(
                                value = pendingWithdrawal.rawValue,
                            ),
                endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip {
                    toolTipClickListener(
                        portfolioToolTipFactory.createInfoSheetFour(),
                    )
                },
            )
        } else {
            // No row for a zero or negative pending amount.
            null
        }
    }

    /**
     * Return disclosures followed by the disclaimer caption and spacing
     */
    fun createDisclaimerItems(portfolio: Portfolio2): List<Cell<*>> =
        disclosuresFactory.buildPortfolioValueCells(
            moneyUtils.formatCurrency(value = portfolio.portfolioValue.rawValue),
            portfolioTextUtils.formatPercentString(portfolio.gainOrLoss.rawValue),
        ) +
            TextCellModel(
                layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = buildBannerText(),
            ) +
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * Wraps the asset allocation block in a nested cell list with the default layout. It holds the
     * header, whose tooltip opens sheet three, the bold learn-more link, 4x spacing, then the rows
     * from createAssetClassCells.
     */
    fun createAssetAllocationSection(
        assetClasses: List<PortfolioAssetClass2>,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ): CellRecyclerViewCellModel =
        cellRecyclerFactory.buildCellList(
            list =
                listOf<Cell<*>>(
                    createAssetAllocationHeader {
                        // The header's click opens a tooltip sheet, separate from the learn-more
                        // link's own callback.
                        toolTipClickListener(
                            portfolioToolTipFactory.createInfoSheetThree(),
                        )
                    },
                    TextViewModel2(
                        layout = ComponentsTextViewHolder.Layouts.LabelLarge,
                        text = resources.getString(PortfolioStrings.automaticRebalancingLearnMore),
                        textStyle = ComponentsTextViewHolder.TextStyle.BOLD,
                        textColor = ComponentsTextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                        onClick = onAutomaticRebalancingLearnMoreClickListener,
                    ).withSpacing(),
                    SpacingCellModel(
                        layout = SpacingViewHolder.Layout.SPACE_4X,
                    ),
                ) +
                    createAssetClassCells(
                        model = assetClasses,
                        onAssetClassClickListener = onAssetClassClickListener,
                    ),
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.DEFAULT,
        )

    /**
     * Builds the alternative screen layout in order: add-money header, auto-invest tile, portfolio
     * value, pending withdrawal, withdrawable funds, total return, asset allocation, referral,
     * activity, disclosures accordion and trailing spacing. listOfNotNull removes the two entries
     * that can be null, the auto-invest tile and the pending withdrawal row.
     */
    internal fun createPortfolioScreen(
        portfolioData: PortfolioData,
        account: StashAccount2,
        onToolTipClickListener: (BottomSheetModel) -> Unit,
        onGlossaryItemClickListener: (GlossaryState) -> Unit,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
        onActivityHistoryItemClickListener: (AccountHistoryItem2) -> Unit,
        onAddMoneyCtaClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onDisclaimerClickListener: () -> Unit,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onAutoInvestCellClickListener: (AutoStash2?) -> Unit,
    ): List<Cell<*>> =
        listOfNotNull<Cell<*>>(
            portfolioHeaderFactory.toAddMoneyViewModel(
                portfolio = portfolioData.portfolio,
                onAddMoneyCtaClickListener = onAddMoneyCtaClickListener,
            ),
            portfolioSetScheduleTileFactory.autoStashCell(
                account = account,
                autoStash = portfolioData.autoStash,
                onAutoInvestCellClickListener = onAutoInvestCellClickListener,
            ),
            createYearlyReturnCell(
                portfolio = portfolioData.portfolio,
                toolTipClickListener = onToolTipClickListener,
            ),
            createLearnMoreTooltipCell(
                portfolio = portfolioData.portfolio,
                toolTipClickListener = onToolTipClickListener,
            ),
            createWithdrawableFundsCell(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            ),
            createTotalReturnCell(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            ),
            createAssetAllocationSection(
                assetClasses = portfolioData.assetClasses,
                onAutomaticRebalancingLearnMoreClickListener =
                    onAutomaticRebalancingLearnMoreClickListener,
                onAssetClassClickListener = onAssetClassClickListener,
                toolTipClickListener = onToolTipClickListener,
            ),
            createReferralCard(listener = onReferralClickListener),
            createActivitySection(
                activities = portfolioData.accountHistory,
                onActivityItemClickListener = onActivityHistoryItemClickListener,
                onViewAllActivitiesClickListener = onViewAllActivitiesClickListener,
            ),
            createDisclaimerAccordion(
                portfolio = portfolioData.portfolio,
                onAccordionClickListener = onDisclaimerClickListener,
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * Total return card with two halves from the same gainOrLoss value: the currency amount on the
     * left and the percentage on the right. The tooltip opens the "total_return" glossary entry.
     * No unique key is set.
     */
    fun createTotalReturnCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): TotalReturnsCell =
        TotalReturnsCell(
            header = spanUtils.bold(resources.getString(PortfolioStrings.totalReturnTitle)),
            leftSection =
                TotalReturnsCell.Section(
                    title = resources.getString(PortfolioStrings.totalReturnAmountLabel),
                    value = moneyUtils.formatCurrency(value = portfolio.gainOrLoss.rawValue),
                ),
            rightSection =
                TotalReturnsCell.Section(
                    title = resources.getString(PortfolioStrings.totalReturnPercentLabel),
                    value =
                        portfolioTextUtils.formatPercentString(
                            portfolio.gainOrLoss.rawValue,
                        ),
                ),
            tooltipListener = {
                glossaryListener(
                    glossaryModelFactory.fromKey("total_return"),
                )
            },
        )

    /**
     * Returns null for an empty card list. Otherwise it returns a titled container with up to
     * three card rows and a view-all CTA.
     */
    fun createInvestmentCardsSection(
        cards: List<Card2>,
        cardListener: (Card2) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
    ): PortfolioBreakdownItem? =
        if (cards.isNotEmpty()) {
            // The title is read once and used both as the label and as the unique key.
            val title = resources.getString(PortfolioStrings.investmentsTitle)
            // The nested rows are cast without a check to the ViewHolder-typed list the container
            // expects.
            PortfolioBreakdownItem(
                title = title,
                cells = createInvestmentCards(cards, cardListener) as List<Cell<RecyclerView.ViewHolder>>,
                cta = resources.getString(PortfolioStrings.viewAllInvestments),
                ctaListener = onViewAllInvestmentsClickListener,
            ).apply { setUniqueKey(title) }
        } else {
            null
        }

    /**
     * Same content as createTotalReturnCell, but keyed by the title string. This is the variant
     * createPortfolioSections uses.
     */
    fun createSecondaryTotalReturnCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): TotalReturnsCell =
        TotalReturnsCell(
            header = spanUtils.bold(resources.getString(PortfolioStrings.totalReturnTitle)),
            leftSection =
                TotalReturnsCell.Section(
                    title = resources.getString(PortfolioStrings.totalReturnAmountLabel),
                    value = moneyUtils.formatCurrency(value = portfolio.gainOrLoss.rawValue),
                ),
            rightSection =
                TotalReturnsCell.Section(
                    title = resources.getString(PortfolioStrings.totalReturnPercentLabel),
                    value =
                        portfolioTextUtils.formatPercentString(
                            portfolio.gainOrLoss.rawValue,
                        ),
                ),
            tooltipListener = {
                glossaryListener(
                    glossaryModelFactory.fromKey("total_return"),
                )
            },
        ).apply {
            setUniqueKey(resources.getString(PortfolioStrings.totalReturnTitle))
        }

    /**
     * Sorts contributions by year, ascending, before mapping, so the trackers read oldest to
     * newest whatever the input order.
     */
    fun createContributionItems(portfolio: Portfolio2): List<Cell<*>> =
        portfolio.currentContributions
            .sortedBy { it.year }
            .map {
                // A total at or above the limit counts as fully funded. Example: with a 6000
                // limit, 6000 uses the full tracker, while 5999.9 uses the pending one.
                if (it.totalValue >= it.contributionLimit) {
                    createFullyFundedContribution(it)
                } else {
                    createPendingContributionItem(it)
                }
            }

    /**
     * Only the first recommendation is used, and the rest are ignored. The referral card appears
     * only when the list is empty.
     */
    fun createRecommendationOrReferral(
        recommendations: List<Recommendation>,
        onRecommendationClick: (Recommendation) -> Unit,
        onReferralClickListener: () -> Unit,
    ): Cell<*> =
        recommendations
            .firstOrNull()
            ?.let { rec ->
                createRecommendationCard(
                    model = rec,
                    clickListener = onRecommendationClick,
                )
            } ?: createReferralCard(listener = onReferralClickListener)

    /**
     * Prefixes the formatted change with the given copy
     */
    fun buildLabeledText(
        change: Int,
        copy: CharSequence,
    ): SpannableStringBuilder {
        // formatChangeWithText receives the signed change and the format string from resources, so
        // the sign and number come from that helper.
        val amount =
            portfolioTextUtils.formatChangeWithText(
                context = context,
                value = change,
                additionalText = resources.getString(PortfolioStrings.scoreChangeFormat),
            )
        // Example: a formatted amount of "+3" and the copy "points" give "+3 points", with one
        // space added between them.
        return SpannableStringBuilder(amount).append(" ").append(copy)
    }

    /**
     * Formats gain/loss text based on portfolio performance
     */
    fun formatGainLossText(change: Int): CharSequence =
        when {
            // A negative change uses the down copy. The change itself is still passed through
            // buildLabeledText.
            change < 0 ->
                buildLabeledText(
                    change,
                    resources.getString(PortfolioStrings.scoreChangeDown),
                )

            // Zero shows no number, only a leading space followed by the no-change copy.
            change == 0 ->
                SpannableStringBuilder().append(" ").append(
                    resources.getString(PortfolioStrings.scoreChangeNone),
                )

            else ->
                buildLabeledText(
                    change,
                    resources.getString(PortfolioStrings.scoreChangeUp),
                )
        }

    /**
     * Up to three activity rows, or an empty-state text when there is no activity
     */
    fun createActivityItems(
        activities: List<AccountHistoryItem2>,
        onActivityItemClickListener: (AccountHistoryItem2) -> Unit,
    ): List<Cell<*>> =
        if (activities.isEmpty()) {
            // An empty history gives one body-text cell, so the activity container is never empty.
            listOf(
                TextCellModel(
                    layout = TextViewHolder.ThemedLayouts.Body,
                    text = resources.getString(CommonStrings.emptyActivityMessage),
                ),
            )
        } else {
            // Only the first three entries are shown, in the order given. A null value shows the
            // fallback string, and the creation time is formatted by textFormatUtils.
            activities
                .take(3)
                .map { activity ->
                    ListViewThreeViewModel(
                        header = activity.title,
                        subheader = activity.subTitle.text,
                        amount = activity.value ?: resources.getString(StringResources2.activityValueFallback),
                        footer = textFormatUtils.formatDateTime(activity.createdAt),
                        onClick = { onActivityItemClickListener(activity) },
                    ).apply {
                        // The activity title is used as the key, so two entries with the same
                        // title share a key.
                        setUniqueKey(activity.title)
                    }
                }
        }

    /**
     * Creates a tracker item for fully funded contributions
     */
    fun createFullyFundedContribution(contribution: Contribution2): TrackerCell =
        TrackerCell(
            yearContribution = contribution.year.toString(),
            year = 100,
            period = 100,
            contributionLeftText = portfolioTextUtils.amountWithIcon(contribution.contributionLimit.toFloat()),
            contributionRightText = resources.getString(PortfolioStrings.contributionComplete),
        )

    /**
     * Creates the contribution section, or null when there are no contributions
     */
    fun createContributionSection(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): Cell<*>? {
        // An empty contribution list returns null, so callers add no tracker.
        if (portfolio.currentContributions.isEmpty()) return null

        // The tracker's glossary action opens the "yearly_max" entry. The nested items are cast to
        // the ViewHolder-typed list the container expects.
        return ContributionTrackerItem(
            contributions = createContributionItems(portfolio) as List<Cell<RecyclerView.ViewHolder>>,
            glossaryListener = {
                glossaryListener(glossaryModelFactory.fromKey("yearly_max"))
            },
        )
    }

    /**
     * Accordion whose title is the formatted disclosures string and whose body is
     * createDisclaimerItems. Each toggle calls the listener and does not pass the new state.
     */
    private fun createDisclaimerAccordion(
        portfolio: Portfolio2,
        onAccordionClickListener: () -> Unit,
    ): AccordionCellModel =
        AccordionCellModel(
            text =
                portfolioTextUtils.formatTitle(
                    resources.getString(PortfolioStrings.disclosuresTitle),
                ),
            cellModels = createDisclaimerItems(portfolio),
            onToggle = { onAccordionClickListener() },
        )

    /**
     * Maps at most three cards to three-line rows. A missing investment or current value gives an
     * empty amount, and no investment gives an empty footer.
     */
    private fun createInvestmentCards(
        cards: List<Card2>,
        onCardClickListener: (Card2) -> Unit,
    ): List<Cell<*>> =
        cards
            .take(3)
            .map { card ->
                ListViewThreeViewModel(
                    header = card.name,
                    subheader = getReturnLabel(card),
                    amount =
                        card.userInvestment
                            ?.currentValue
                            ?.let { currentValue ->
                                moneyUtils.formatMoney(currentValue)
                            }.orEmpty(),
                    footer =
                        card.userInvestment?.let { investment ->
                            investUtils.formatSignedAmount(investment.rateOfReturn * 100)
                        } ?: "",
                    icon =
                        IconResource.UrlResource(
                            url = card.imageUrl,
                            iconsSize = IconSize.SIZE_48,
                        ),
                    onClick = { onCardClickListener(card) },
                ).apply {
                    // The card name is used as the key, so cards with the same name share a key.
                    setUniqueKey(card.name)
                }
            }

    /**
     * Tile for one recommendation. Description, CTA and 96-size image URL come from the model, and
     * there is no header. The click sends back the same recommendation.
     */
    fun createRecommendationCard(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit,
    ): PromotedBehaviorTileMediumViewModel =
        PromotedBehaviorTileMediumViewModel(
            header = null,
            description = model.title,
            cta = model.cta,
            image =
                IconResource.UrlResource(
                    url = model.icon,
                    iconsSize = IconSize.SIZE_96,
                ),
            listener = { clickListener(model) },
        ).apply {
            // The recommendation title serves as the unique key.
            setUniqueKey(model.title)
        }

    /**
     * Referral tile with fixed resource text and a local drawable. No unique key is set, unlike
     * the recommendation tile it can replace.
     */
    fun createReferralCard(listener: () -> Unit): PromotedBehaviorTileMediumViewModel =
        PromotedBehaviorTileMediumViewModel(
            header = null,
            description = resources.getString(PortfolioStrings.referralTitle),
            image =
                IconResource.DrawableRes(
                    drawableRes = DrawableResources.referralIcon,
                ),
            cta = resources.getString(PortfolioStrings.referralCta),
            listener = listener,
        )

    /**
     * Titled activity container with a view-all CTA. Its rows come from createActivityItems, so an
     * empty history shows the empty-state message.
     */
    fun createActivitySection(
        activities: List<AccountHistoryItem2>,
        onActivityItemClickListener: (AccountHistoryItem2) -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
    ): PortfolioBreakdownItem =
        PortfolioBreakdownItem(
            title = resources.getString(PortfolioStrings.activityTitle),
            cells = createActivityItems(activities, onActivityItemClickListener) as List<Cell<RecyclerView.ViewHolder>>,
            cta = resources.getString(PortfolioStrings.viewAllActivities),
            ctaListener = onViewAllActivitiesClickListener,
        )
}
