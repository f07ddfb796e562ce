package com.velvomex.features.invest.portfolio.ui.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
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
import com.velvomex.designcomponents.cells.holder.SectionHeaderViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.InfoListItemViewModel
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SectionHeaderViewModel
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
import com.velvomex.features.invest.portfolio.domain.models.PortfolioItem2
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
import com.velvomex.ui.core.extensions.orPlaceholder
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
     * The header uses the title and subtitle strings and is wrapped with spacing before being
     * placed above the grid.
     */
    private fun createSectionHeader(): Cell<*> {
        val titleLower = resources.getString(PortfolioStrings.assetClassesHeaderTitle)
        val contributionLimit = resources.getString(PortfolioStrings.assetClassesHeaderSubtitle)
        return AssetClassGridHeaderItem(titleName = titleLower, amountAvailable = contributionLimit)
            .withSpacing()
    }

    /**
     * The part of the disclaimer matching the link string id is rendered bold.
     */
    private fun buildBannerText(): CharSequence {
        val bannerSource = resources.getString(PortfolioStrings.returnDisclaimer)
        return portfolioTextUtils.boldText(
            text = bannerSource,
            spanId = PortfolioStrings.returnDisclaimerLink,
        )
    }

    private fun createScoreCard(info: PortfolioScoreInfo): PortfolioScoreItem {
        val headerInfo = spanUtils.bold(resources.getString(PortfolioStrings.portfolioScoreTitle))

        // The change is rounded before formatting, and roundToInt rounds ties toward positive
        // infinity. So -0.5 becomes 0 and takes the "no change" branch, while 2.5 becomes 3.
        // roundToInt throws IllegalArgumentException on NaN.
        val gainOrLoss = formatGainLossText(info.portfolioScore.change.roundToInt())
        val scoreLabel = getScoreLabel(info)
        // The same onAnalysisClick drives both the progress bar and the card's analysis action.
        val scoreCell = createScoreSection(info, info.onAnalysisClick)
        val cta = resources.getString(CommonStrings.cardCta)
        return PortfolioScoreItem(
            header = headerInfo,
            amount = gainOrLoss,
            description = scoreLabel,
            scoreCell = scoreCell,
            cta = cta,
            showTooltip = true,
            onTooltipClick = {
                info.onPortfolioScoreGlossaryClick(createScoreInfoDialog())
            },
            onAnalysisClick = info.onAnalysisClick,
        )
    }

    private fun createAssetClassCells(
        model: List<PortfolioAssetClass2>,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
    ): List<Cell<*>> {
        // With no asset classes, even the grid header and spacing are left out. The allocation
        // section then holds only its header, the rebalancing link and spacing.
        if (model.isEmpty()) {
            return emptyList()
        }

        val headerItems =
            model.map { assetClass ->
                val icon =
                    IconResource.UrlResource(
                        url = assetClass.image,
                        fallbackDrawableRes = PortfolioDrawableIds.portfolioIcon,
                        size = IconSize.SIZE_48,
                    )

                // The same percentOfPortfolio value feeds both the formatted text and the raw
                // percent.
                PortfolioInvestmentAssetClassItem(
                    imageUrl = icon,
                    title = assetClass.title,
                    amountText = textUtils.formatPercent(assetClass.percentOfPortfolio),
                    percent = assetClass.percentOfPortfolio,
                    clickListener = {
                        onAssetClassClickListener(assetClass)
                    },
                ).apply { setUniqueKey(assetClass.title) }
            }

        return listOf(
            createSectionHeader(),
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        ) + headerItems
    }

    /**
     * This compares the raw float change, not the rounded value used for the amount text. Zero and
     * any negative change both get the no-gain label.
     */
    private fun getScoreLabel(info: PortfolioScoreInfo): String =
        if (info.portfolioScore.change <= 0f) {
            resources.getString(PortfolioStrings.portfolioScoreLabelNoGain)
        } else {
            resources.getString(PortfolioStrings.portfolioScoreLabelGain)
        }

    /**
     * The score is drawn against a fixed maximum of 100, with 2x spacing above and below the bar.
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
                progressMax = 100,
                leftText = resources.getString(PortfolioStrings.portfolioScoreProgressStart),
                rightText = resources.getString(PortfolioStrings.portfolioScoreProgressEnd),
                clickListener = onClickListener,
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    private fun createScoreInfoDialog(): GlossaryState =
        glossaryModelFactory.createWithDefinition(
            title = resources.getString(PortfolioStrings.portfolioScoreGlossaryTitle),
            definition =
                resources.getString(
                    PortfolioStrings.portfolioScoreGlossaryDefinition,
                    getRiskLevelName(),
                ),
            showTooltip = false,
        )

    /**
     * A null riskLevel gives an empty name, so the glossary definition is still formatted, just
     * with an empty argument. A non-null level is converted to Int and used as a label index.
     */
    private fun getRiskLevelName(): String =
        userManager.currentUser
            .riskLevel
            ?.let { riskLevelUtils.getLabelByIndex(it.toInt()) }
            .orEmpty()

    private fun getReturnLabel(card: Card2): String? =
        if (card.userInvestment?.settled == true) {
            resources.getString(PortfolioStrings.cardReturnSettled)
        } else {
            card.userInvestment?.let {
                resources.getString(
                    PortfolioStrings.cardReturnPercent,
                    it.returnPercent,
                )
            }
        }

    private fun createAssetAllocationHeader(onClickListener: () -> Unit): SectionHeaderViewModel =
        SectionHeaderViewModel(
            layout = SectionHeaderViewHolder.DefaultLayout,
            titleText = spanUtils.bold(resources.getString(PortfolioStrings.assetAllocationTitle)),
            subtitleText = resources.getString(PortfolioStrings.assetAllocationSubtitle),
            onClick = onClickListener,
        ).apply {
            // The header is keyed by its localized title string.
            setUniqueKey(resources.getString(PortfolioStrings.assetAllocationTitle))
        }

    /**
     * The bar value is the whole-dollar part of totalValue, clamped to at least 1 and at most
     * contributionLimit. For example, 0.4 becomes 1 and 2000.75 becomes 2000. coerceIn throws
     * IllegalArgumentException when contributionLimit is below 1, because the minimum would then
     * exceed the maximum.
     */
    fun createPendingContributionItem(contribution: Contribution2): TrackerCell =
        TrackerCell(
            text = contribution.year.toString(),
            progress =
                contribution.totalValue.toInt().coerceIn(
                    minimumValue = 1,
                    maximumValue = contribution.contributionLimit,
                ),
            progressMax = contribution.contributionLimit,
            trailingText =
                resources.getString(
                    PortfolioStrings.contributionRemaining,
                    moneyUtils.formatCurrency(
                        amount = (
                            contribution.contributionLimit
                                .toFloat() - contribution.totalValue
                        ),
                        currency = Currency.getInstance(Locale.US),
                        decimalPlaces = 0,
                    ),
                ),
            leadingText = portfolioTextUtils.formatAmountWithString(contribution.totalValue, PortfolioStrings.contributionAmount),
        )

    /**
     * The amount is formatted explicitly as US dollars, whereas the withdraw and value cells use
     * formatMoneyAmount without a currency argument.
     */
    fun createBuyingPowerCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): InfoListItemViewModel =
        InfoListItemViewModel(
            title = resources.getString(PortfolioStrings.buyingPowerTitle),
            icon = IconResource.DrawableRes(drawableResource = DrawableResources.buyingPowerIcon),
            content =
                InfoListItemViewModel.Content.Text(
                    value =
                        moneyUtils.formatMoneyAmount(
                            value = portfolio.buyingPower.value,
                            currency = Currency.getInstance(Locale.US),
                        ),
                ),
            learnMoreIcon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.infoIcon,
                    size = IconSize.SIZE_16,
                ),
            onIconClick = { glossaryListener(glossaryModelFactory.fromKey("buying_power")) },
        ).apply { setUniqueKey(resources.getString(PortfolioStrings.buyingPowerTitle)) }

    fun createAvailableToWithdrawCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): PortfolioCashLearnWhyItem? =
        if (portfolio.cashBalance.value == portfolio.availableToUse.value) {
            null
        } else {
            PortfolioCashLearnWhyItem(
                title =
                    moneyUtils.formatMoneyAmount(
                        value = portfolio.availableToUse.value,
                    ),
                onIconClick = {
                    glossaryListener(
                        glossaryModelFactory.fromKey("available_to_withdraw"),
                    )
                },
            ).apply { setUniqueKey("available_to_withdraw") }
        }

    /**
     * Cells are added in display order. The header, auto-stash tile, withdraw cell, contribution
     * section, score card and investment cards are optional and are appended only when their
     * builders return non-null. The buying power cell, the dividers around unsettled funds, the
     * total return cell, the recommendation or referral card, the activity section and the
     * disclosures are always added.
     */
    fun createPortfolioSections(
        portfolioData: PortfolioData,
        portfolioCards: PortfolioScoreInfo?,
        account: StashAccount2,
        onFindAnInvestmentClickListener: () -> Unit,
        onGlossaryItemClickListener: (GlossaryState) -> Unit,
        onBottomSheetCtaClickListener: (GlossaryState) -> Unit,
        onWebViewClickListener: (GlossaryState) -> Unit,
        onCardClickListener: (Card2) -> Unit,
        onActivityHistoryItemClickListener: (PortfolioItem2) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onRecommendationClick: (Recommendation) -> Unit,
        onAutoInvestCellClickListener: (GlossaryState) -> Unit,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            portfolioHeaderFactory.createPortfolioHeader(
                portfolio = portfolioData.portfolio,
                onFindAnInvestmentClickListener = onFindAnInvestmentClickListener,
            )?.run {
                add(this)
            }
            portfolioSetScheduleTileFactory.createAutoStashCell(
                account = account,
                fundAllocations = portfolioData.autoStash,
                onAutoInvestCellClickListener = onAutoInvestCellClickListener,
            )?.run {
                add(this)
            }
            add(
                createBuyingPowerCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            createAvailableToWithdrawCell(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            )?.run {
                add(this)
            }
            // The two full-bleed dividers are always added, so the unsettled funds cell is always
            // framed by them.
            add(DividerCellModel(themedLayout = DividerViewHolder.ThemedLayouts.FullBleed))
            add(
                createUnsettledFundsCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            add(DividerCellModel(themedLayout = DividerViewHolder.ThemedLayouts.FullBleed))
            add(
                createSecondaryTotalReturnCell(
                    portfolio = portfolioData.portfolio,
                    glossaryListener = onGlossaryItemClickListener,
                ),
            )
            createContributionSection(
                portfolio = portfolioData.portfolio,
                glossaryListener = onGlossaryItemClickListener,
            )?.run {
                add(this)
            }
            createOptionalScoreCard(
                info = portfolioCards,
            )?.run {
                add(this)
            }
            createInvestmentCardsSection(
                cards = portfolioData.cards,
                cardListener = onCardClickListener,
                onViewAllInvestmentsClickListener = onViewAllInvestmentsClickListener,
            )?.run {
                add(this)
            }
            // Only the first recommendation is shown. With no recommendations, the referral card
            // takes its place, so this slot is never empty.
            add(
                createRecommendationOrReferral(
                    portfolioData.recommendations,
                    onRecommendationClick,
                    onReferralClickListener,
                ),
            )
            add(
                createActivitySection(
                    activities = portfolioData.accountHistory,
                    onActivityItemClickListener = onActivityHistoryItemClickListener,
                    onViewAllActivitiesClickListener = onViewAllActivitiesClickListener,
                ),
            )
            // Disclosures come last. They receive the same score info and recommendations used
            // above, so they are built from the same inputs as the visible cards.
            addAll(
                disclosuresFactory.createDisclosureCells(
                    account = account,
                    portfolioScoreInfo = portfolioCards,
                    recommendations = portfolioData.recommendations,
                    onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                    onWebViewClickListener = onWebViewClickListener,
                ),
            )
        }

    /**
     * A null info produces no score card, and the caller adds nothing.
     */
    fun createOptionalScoreCard(info: PortfolioScoreInfo?): PortfolioScoreItem? =
        info?.let {
            createScoreCard(it)
        }

    fun createUnsettledFundsCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): InfoListItemViewModel =
        InfoListItemViewModel(
            title = resources.getString(PortfolioStrings.unsettledFundsTitle),
            icon = IconResource.DrawableRes(drawableResource = DrawableResources.unsettledFundsIcon),
            content =
                InfoListItemViewModel.Content.Text(
                    value =
                        moneyUtils.formatMoneyAmount(
                            value = portfolio.unsettledFunds.value,
                            currency = Currency.getInstance(Locale.US),
                        ),
                ),
            learnMoreIcon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.infoIcon,
                    size = IconSize.SIZE_16,
                ),
            onIconClick = {
                glossaryListener(
                    glossaryModelFactory.fromKey("unsettled_funds"),
                )
            },
        ).apply {
            // The cell is keyed by the localized title, the same way as the buying power cell.
            setUniqueKey(
                resources.getString(PortfolioStrings.unsettledFundsTitle),
            )
        }

    fun createWithdrawableFundsCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): InfoListItemViewModel =
        InfoListItemViewModel(
            title = resources.getString(PortfolioStrings.availableToWithdrawTitle),
            icon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.availableToWithdrawIcon,
                ),
            content =
                InfoListItemViewModel.Content.Text(
                    value =
                        moneyUtils.formatMoneyAmount(
                            value = portfolio.availableToWithdraw!!.value,
                        ),
                ),
            learnMoreIcon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.infoIcon,
                    size = IconSize.SIZE_16,
                ),
            onIconClick = {
                glossaryListener(
                    glossaryModelFactory.fromKey("available_to_withdraw"),
                )
            },
        )

    fun createYearlyReturnCell(
        portfolio: Portfolio2,
        toolTipClickListener: (GlossaryState) -> Unit,
    ): InfoListItemViewModel =
        InfoListItemViewModel(
            title = resources.getString(PortfolioStrings.portfolioValueTitle),
            icon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.portfolioValueIcon,
                ),
            content =
                InfoListItemViewModel.Content.Text(
                    value =
                        moneyUtils.formatMoneyAmount(
                            value = portfolio.portfolioValue2!!.value,
                        ),
                ),
            learnMoreIcon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.infoIcon,
                    size = IconSize.SIZE_16,
                ),
            onIconClick = {
                toolTipClickListener(
                    portfolioToolTipFactory.createPortfolioValueToolTip(),
                )
            },
        )

    fun createLearnMoreTooltipCell(
        portfolio: Portfolio2,
        toolTipClickListener: (GlossaryState) -> Unit,
    ): InfoListItemViewModel? {
        // `!!` throws NullPointerException when roboPendingWithdrawal is null, so callers must
        // supply it. A value of zero or below returns null, and createPortfolioScreen's
        // listOfNotNull then drops the row.
        val pendingWithdrawal = portfolio.roboPendingWithdrawal!!
        return if (pendingWithdrawal.value > 0f) {
            InfoListItemViewModel(
                title = resources.getString(PortfolioStrings.pendingWithdrawalTitle),
                icon =
                    IconResource.DrawableRes(
                        drawableResource = DrawableResources.pendingWithdrawalIcon,
                    ),
                content =
                    InfoListItemViewModel.Content.Text(
                        value =
                            moneyUtils.formatMoneyAmount(
                                value = pendingWithdrawal.value,
                            ),
                    ),
                learnMoreIcon =
                    IconResource.DrawableRes(
                        drawableResource = DrawableResources.infoIcon,
                        size = IconSize.SIZE_16,
                    ),
                onIconClick = {
                    toolTipClickListener(
                        portfolioToolTipFactory.createPendingWithdrawalToolTip(),
                    )
                },
            )
        } else {
            null
        }
    }

    /**
     * Return disclosures followed by the disclaimer caption and spacing
     */
    fun createDisclaimerItems(portfolio: Portfolio2): List<Cell<*>> =
        disclosuresFactory.createReturnDisclosureItems(
            moneyUtils.formatMoneyAmount(value = portfolio.totalReturn.value),
            portfolioTextUtils.formatPercentString(portfolio.returnPercent.value),
        ) +
            TextCellModel(
                layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = buildBannerText(),
            ) +
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun createAssetAllocationSection(
        assetClasses: List<PortfolioAssetClass2>,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
        toolTipClickListener: (GlossaryState) -> Unit,
    ): CellRecyclerViewCellModel =
        cellRecyclerFactory.buildCellList(
            cells =
                listOf<Cell<*>>(
                    createAssetAllocationHeader {
                        // The tooltip content is built anew on each click.
                        toolTipClickListener(
                            portfolioToolTipFactory.createAssetAllocationToolTip(),
                        )
                    },
                    TextViewModel2(
                        layout = ComponentsTextViewHolder.Layouts.LabelLarge,
                        text = resources.getString(PortfolioStrings.automaticRebalancingLearnMore),
                        textStyle = ComponentsTextViewHolder.TextStyle.BOLD,
                        textColor = ComponentsTextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                        clickListener = onAutomaticRebalancingLearnMoreClickListener,
                    ).withSpacing(),
                    SpacingCellModel(
                        layout = SpacingViewHolder.Layout.SPACE_4X,
                    ),
                ) +
                    createAssetClassCells(
                        model = assetClasses,
                        onAssetClassClickListener = onAssetClassClickListener,
                    ),
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
        )

    fun createPortfolioScreen(
        portfolioData: PortfolioData,
        account: StashAccount2,
        onToolTipClickListener: (GlossaryState) -> Unit,
        onGlossaryItemClickListener: (GlossaryState) -> Unit,
        onAssetClassClickListener: (PortfolioAssetClass2) -> Unit,
        onActivityHistoryItemClickListener: (PortfolioItem2) -> Unit,
        onAddMoneyCtaClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onDisclaimerClickListener: () -> Unit,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onAutoInvestCellClickListener: (GlossaryState) -> Unit,
    ): List<Cell<*>> =
        listOfNotNull<Cell<*>>(
            portfolioHeaderFactory.createAddMoneyHeader(
                portfolio = portfolioData.portfolio,
                onAddMoneyCtaClickListener = onAddMoneyCtaClickListener,
            ),
            portfolioSetScheduleTileFactory.createAutoStashCell(
                account = account,
                fundAllocations = portfolioData.autoStash,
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
     * This variant sets no unique key. createSecondaryTotalReturnCell builds the same content but
     * keys it by the title.
     */
    fun createTotalReturnCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): TotalReturnsCell =
        TotalReturnsCell(
            headerInfo = spanUtils.bold(resources.getString(PortfolioStrings.totalReturnTitle)),
            returnSection1 =
                TotalReturnsCell.Section2(
                    text = resources.getString(PortfolioStrings.totalReturnAmountLabel),
                    content = moneyUtils.formatPlainMoney(value = portfolio.gainOrLoss.value),
                ),
            returnSection2 =
                TotalReturnsCell.Section2(
                    text = resources.getString(PortfolioStrings.totalReturnPercentLabel),
                    content =
                        portfolioTextUtils.formatPercentString(
                            portfolio.returnPercent.value,
                        ),
                ),
            tooltipListener = {
                glossaryListener(
                    glossaryModelFactory.fromKey("total_return"),
                )
            },
        )

    fun createInvestmentCardsSection(
        cards: List<Card2>,
        cardListener: (Card2) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
    ): PortfolioBreakdownItem? =
        if (cards.isNotEmpty()) {
            val title = resources.getString(PortfolioStrings.investmentsTitle)
            PortfolioBreakdownItem(
                title = title,
                items = createInvestmentCards(cards, cardListener),
                ctaText = resources.getString(PortfolioStrings.viewAllInvestments),
                onCtaClickListener = onViewAllInvestmentsClickListener,
            ).apply { setUniqueKey(title) }
        } else {
            null
        }

    fun createSecondaryTotalReturnCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): TotalReturnsCell =
        TotalReturnsCell(
            headerInfo = spanUtils.bold(resources.getString(PortfolioStrings.totalReturnTitle)),
            returnSection1 =
                TotalReturnsCell.Section2(
                    text = resources.getString(PortfolioStrings.totalReturnAmountLabel),
                    content = moneyUtils.formatPlainMoney(value = portfolio.gainOrLoss.value),
                ),
            returnSection2 =
                TotalReturnsCell.Section2(
                    text = resources.getString(PortfolioStrings.totalReturnPercentLabel),
                    content =
                        portfolioTextUtils.formatPercentString(
                            portfolio.returnPercent.value,
                        ),
                ),
            tooltipListener = {
                glossaryListener(
                    glossaryModelFactory.fromKey("total_return"),
                )
            },
        ).apply {
            // The cell is keyed by the localized title, so the key follows the current locale.
            setUniqueKey(resources.getString(PortfolioStrings.totalReturnTitle))
        }

    /**
     * Contributions are ordered by ascending year. sortedBy is stable, so entries with the same
     * year keep their input order.
     */
    fun createContributionItems(portfolio: Portfolio2): List<Cell<*>> =
        portfolio.contributions
            .sortedBy { it.year }
            .map {
                // A year exactly at its limit counts as fully funded. Only years strictly below
                // the limit get the clamped bar and the remaining-amount text.
                if (it.totalValue >= it.contributionLimit) {
                    createFullyFundedContribution(it)
                } else {
                    createPendingContributionItem(it)
                }
            }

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
        val amount =
            portfolioTextUtils.formatChangeWithText(
                context = context,
                changeAmount = change,
                text = resources.getString(PortfolioStrings.scoreChangeFormat),
            )
        // The result is the formatted change, one space, then the copy.
        return SpannableStringBuilder(amount).append(" ").append(copy)
    }

    /**
     * Formats gain/loss text based on portfolio performance
     */
    fun formatGainLossText(change: Int): CharSequence =
        when {
            change < 0 ->
                buildLabeledText(
                    change,
                    resources.getString(PortfolioStrings.scoreChangeDown),
                )

            // A zero change shows no formatted amount, only a leading space followed by the "none"
            // copy.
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
        activities: List<PortfolioItem2>,
        onActivityItemClickListener: (PortfolioItem2) -> Unit,
    ): List<Cell<*>> =
        if (activities.isEmpty()) {
            // With no activity, a single body text replaces the rows. The section built by
            // createActivitySection is therefore still shown, just with the empty message.
            listOf(
                TextCellModel(
                    layout = TextViewHolder.ThemedLayouts.Body,
                    text = resources.getString(CommonStrings.emptyActivityMessage),
                ),
            )
        } else {
            activities
                .take(3)
                .map { activity ->
                    ListViewThreeViewModel(
                        titleText = activity.title,
                        descriptionText = activity.subTitle.text,
                        trailingPrimaryText = activity.value ?: resources.getString(StringResources2.activityValueFallback),
                        trailingSecondaryText = textFormatUtils.formatDate(activity.createdAt),
                        onClick = { onActivityItemClickListener(activity) },
                    ).apply {
                        setUniqueKey(activity.title)
                    }
                }
        }

    /**
     * Creates a tracker item for fully funded contributions
     */
    fun createFullyFundedContribution(contribution: Contribution2): TrackerCell =
        TrackerCell(
            text = contribution.year.toString(),
            progress = 100,
            progressMax = 100,
            trailingText = portfolioTextUtils.amountWithIcon(contribution.contributionLimit),
            trailingText2 = resources.getString(PortfolioStrings.contributionComplete),
        )

    /**
     * Creates the contribution section, or null when there are no contributions
     */
    fun createContributionSection(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryState) -> Unit,
    ): Cell<*>? {
        // Returns null when there are no contributions, so the tracker is left out.
        if (portfolio.contributions.isEmpty()) return null

        return ContributionTrackerItem(
            items = createContributionItems(portfolio),
            titleCtaClickListener = {
                glossaryListener(glossaryModelFactory.fromKey("yearly_max"))
            },
        )
    }

    private fun createDisclaimerAccordion(
        portfolio: Portfolio2,
        onAccordionClickListener: () -> Unit,
    ): AccordionCellModel =
        AccordionCellModel(
            titleText =
                portfolioTextUtils.formatTitle(
                    resources.getString(PortfolioStrings.disclosuresTitle),
                ),
            detailsText = createDisclaimerItems(portfolio),
            onExpandListener = { onAccordionClickListener() },
        )

    private fun createInvestmentCards(
        cards: List<Card2>,
        onCardClickListener: (Card2) -> Unit,
    ): List<Cell<*>> =
        cards
            .take(3)
            .map { card ->
                ListViewThreeViewModel(
                    titleText = card.name,
                    descriptionText = getReturnLabel(card),
                    trailingPrimaryText =
                        card.userInvestment
                            ?.currentValue
                            ?.let { currentValue ->
                                moneyUtils.formatMoneyOptional(currentValue)
                            }.orPlaceholder(),
                    trailingSecondaryText =
                        card.userInvestment?.let { investment ->
                            investUtils.formatSignedAmount(investment.changePercent * 100)
                        }.orPlaceholder(),
                    leadingItem =
                        IconResource.UrlResource(
                            url = card.imageUrl,
                            isCircular = true,
                            size = IconSize.SIZE_48,
                        ),
                    onClick = { onCardClickListener(card) },
                ).apply {
                    setUniqueKey(card.name)
                }
            }

    /**
     * The tile is keyed by the recommendation title, and the eyebrow is always empty.
     */
    fun createRecommendationCard(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit,
    ): PromotedBehaviorTileMediumViewModel =
        PromotedBehaviorTileMediumViewModel(
            eyebrowText = null,
            titleText = model.title,
            actionText = model.cta,
            leadingIcon =
                IconResource.UrlResource(
                    url = model.icon,
                    size = IconSize.SIZE_96,
                ),
            clickListener = { clickListener(model) },
        ).apply {
            setUniqueKey(model.title)
        }

    /**
     * The referral tile sets no unique key.
     */
    fun createReferralCard(listener: () -> Unit): PromotedBehaviorTileMediumViewModel =
        PromotedBehaviorTileMediumViewModel(
            eyebrowText = null,
            titleText = resources.getString(PortfolioStrings.referralTitle),
            leadingIcon =
                IconResource.DrawableRes(
                    drawableResource = DrawableResources.referralIcon,
                ),
            actionText = resources.getString(PortfolioStrings.referralCta),
            clickListener = listener,
        )

    /**
     * This section is always returned. An empty activity list still yields the title, the CTA and
     * the empty-state text.
     */
    fun createActivitySection(
        activities: List<PortfolioItem2>,
        onActivityItemClickListener: (PortfolioItem2) -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
    ): PortfolioBreakdownItem =
        PortfolioBreakdownItem(
            title = resources.getString(PortfolioStrings.activityTitle),
            items = createActivityItems(activities, onActivityItemClickListener),
            ctaText = resources.getString(PortfolioStrings.viewAllActivities),
            onCtaClickListener = onViewAllActivitiesClickListener,
        )
}
