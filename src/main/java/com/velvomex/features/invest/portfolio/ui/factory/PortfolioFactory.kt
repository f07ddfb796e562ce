/*
 * Builds the rows of an investment portfolio screen from domain data: portfolio totals, asset
 * classes, holdings cards, activities, yearly contributions, recommendations and an optional
 * score. Two entry points assemble a whole screen, makePortfolioItems for the robo layout and
 * buildPortfolioItems for the other. Each calls the smaller builders in a fixed top-to-bottom
 * order and uses listOfNotNull to drop optional rows that come back null. The builders keep no
 * state of their own: text comes from Android resources and the injected formatters. Every
 * tappable row carries a lambda that passes a glossary term, a bottom sheet model or a plain
 * callback back to the caller, and the terms and tooltips built here are created inside those
 * lambdas, only when the user taps.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconSource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.RiskLevelLabels as RiskLevelUtils
import com.velvomex.base.util.TextUtils2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder as HeaderViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.CellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TransactionCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.features.invest.portfolio.PortfolioIcons
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.Activity
import com.velvomex.features.invest.portfolio.domain.models.AssetClass
import com.velvomex.features.invest.portfolio.domain.models.Card2
import com.velvomex.features.invest.portfolio.domain.models.Contribution2
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.ui.model.PortfolioData
import com.velvomex.features.invest.portfolio.ui.model.PortfolioScoreInfo
import com.velvomex.features.invest.portfolio.ui.viewholder.ProgressBarViewHolder
import com.velvomex.features.invest.portfolio.ui.viewmodel.ActionTextViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.AssetClassViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.ContributionTrackerViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.ContributionViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.LearnWhyViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioScoreViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.ScoreProgressViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.SectionViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.TotalReturnsViewModel
import com.velvomex.features.invest.portfolio.util.PortfolioTextUtils
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.uicore.extensions.toDisplayText
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Turns portfolio models into view models and cells. The only live data it reads by itself is
 * userManager.user, and it reads it only when the score glossary is built on tap. All other input
 * comes in as arguments.
 */
class PortfolioFactory(
    private val moneyUtils: MoneyUtils,
    private val investUtils: InvestUtils,
    private val textUtils: TextUtils2,
    private val resources: Resources,
    private val context: Context,
    private val portfolioTextUtils: PortfolioTextUtils,
    private val glossaryModelFactory: GlossaryFactory,
    private val textFormatUtils: TextFormatUtils2,
    private val portfolioToolTipFactory: PortfolioToolTipFactory,
    private val disclosuresFactory: DisclosuresFactory,
    private val spanUtils: SpanUtils,
    private val cellRecyclerFactory: CellRecyclerViewModelFactory,
    private val userManager: UserManager,
    private val riskLevelUtils: RiskLevelUtils,
    private val portfolioHeaderFactory: PortfolioHeaderFactory,
    private val portfolioSetScheduleTileFactory: PortfolioSetScheduleTileFactory,
) {

    companion object

    /**
     * Wraps the robo summary cells in an accordion. The detail cells are built eagerly when the
     * accordion is made, not when it is expanded, and a click is forwarded unchanged to the
     * caller's listener.
     */
    private fun makeRoboPortfolioDisclaimer(
        portfolio: Portfolio2,
        onAccordionClickListener: () -> Unit,
    ): AccordionViewModelNew {
        val title = portfolioTextUtils.buildTitle(resources.getString(PortfolioStrings.roboDisclaimerTitle))

        return AccordionViewModelNew(
            title = title,
            detailCells = makeRoboSummaryCells(portfolio),
            onClickListener = { onAccordionClickListener() },
        )
    }

    /**
     * The header's learn-more action runs the lambda it is given. makeRoboPortfolioBreakdown
     * passes one that opens the breakdown tooltip.
     */
    private fun makeBreakdownHeader(
        onLearnMoreClick: () -> Unit,
    ) = HeaderCellModel(
        layout = HeaderViewHolder.DefaultLayout,
        title = spanUtils.styleText(resources.getString(PortfolioStrings.portfolioBreakdownTitle)),
        action = resources.getString(PortfolioStrings.portfolioBreakdownDescription),
        onLearnMoreClick = onLearnMoreClick,
    )

    /**
     * Shows at most three cards, in the order given. A card without a position passes null to
     * toDisplayText for both the amount and the return. The return rate is multiplied by 100
     * before formatting, so 0.052 reaches formatReturnPercent as 5.2.
     */
    private fun makeTopHoldingsCells(
        cards: List<Card2>,
        onCardClickListener: (Card2) -> Unit,
    ) = cards
        .take(3)
        .map { card ->
            TransactionCellModel(
                title = card.name,
                comment = getHoldingSubtitle(card),
                outflowAmount = card.position?.value
                    ?.let { moneyUtils.formatAmount(it) }
                    .toDisplayText(),
                inflowPercentPrimary = card.position
                    ?.returnRate
                    ?.times(100)
                    ?.let(investUtils::formatReturnPercent)
                    .toDisplayText(),
                icon = IconSource.Url(
                    url = card.iconUrl,
                    wrapInShape = true,
                    size = IconSize.SIZE_48,
                ),
                onItemClick = { onCardClickListener(card) },
            )
        }

    /**
     * Returns null for an empty card list, so listOfNotNull in buildPortfolioItems leaves the
     * whole section out rather than showing an empty one. Otherwise the rows are the first three
     * cards and the action runs the view-all callback.
     */
    fun makeTopHoldingsSection(
        cards: List<Card2>,
        cardListener: (Card2) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
    ) = cards
        .takeIf { it.isNotEmpty() }
        ?.let {
            SectionViewModel(
                title = resources.getString(PortfolioStrings.topHoldingsTitle),
                rows = makeTopHoldingsCells(cards, cardListener),
                action = resources.getString(PortfolioStrings.viewAllInvestments),
                onActionClick = onViewAllInvestmentsClickListener,
            )
        }

    /**
     * A change of exactly zero counts as down, so only a strictly positive change picks the up
     * text. formatSignedAmount works from the rounded change, so a change of 0.4 shows the
     * no-change value beside the up description.
     */
    private fun getScoreDescription(scoreInfo: PortfolioScoreInfo): CharSequence {
        val scoreDescription = if (scoreInfo.score.change <= 0.0f) {
            resources.getString(PortfolioStrings.portfolioScoreDescriptionDown)
        } else {
            resources.getString(PortfolioStrings.portfolioScoreDescriptionUp)
        }
        return scoreDescription
    }

    /**
     * Builds the score glossary term with no learn-more button. The risk level name from
     * formatMaxContribution is inserted as the format argument of the description string.
     */
    private fun buildMaxContributionGlossary(): GlossaryTerm {
        val title = resources.getString(PortfolioStrings.portfolioScoreGlossaryTitle)
        val description = resources.getString(
            PortfolioStrings.portfolioScoreGlossaryDescription,
            formatMaxContribution(),
        )
        return glossaryModelFactory.makeTerm(
            title = title,
            description = description,
            hasLearnMoreButton = false,
        )
    }

    /**
     * Reads the current user's risk level, truncates it to an Int and looks up its display name.
     * If the user has no risk level, an empty string is passed to the format call so the
     * description still resolves.
     */
    private fun formatMaxContribution(): String {
        val user = userManager.user
        val maxAmount = user.riskLevel?.toInt()
        val maxRiskLevel = maxAmount?.let {
            riskLevelUtils.riskLevelName(it)
        }

        return maxRiskLevel ?: ""
    }

    /**
     * The fixed label takes priority over the quantity. The quantity string is used only when a
     * position exists without the fixed flag, and a card with no position gets no subtitle (null).
     */
    private fun getHoldingSubtitle(card: Card2): String? {
        return when {
            card.position?.hasFixedLabel == true -> resources.getString(PortfolioStrings.holdingFixedLabel)
            card.position != null -> resources.getString(
                PortfolioStrings.holdingQuantity,
                card.position.quantity,
            )

            else -> null
        }
    }

    /**
     * Info row shown above the asset class list. It has text and an action label but no click
     * listener is set here.
     */
    private fun makeInfoCell() = ActionTextViewModel(
        text = resources.getString(PortfolioStrings.assetClassesInfoTitle),
        action = resources.getString(PortfolioStrings.assetClassesInfoAction),
    ).toCell()

    /**
     * appendLink receives the note text and the string resource id of the link.
     */
    private fun buildAssetAllocationNote(): CharSequence {
        val note = resources.getString(PortfolioStrings.assetAllocationNote)
        return portfolioTextUtils.appendLink(
            note,
            PortfolioStrings.assetAllocationNoteLink,
        )
    }

    /**
     * The value shown is the score change rounded to the nearest Int, so 2.6 becomes 3 and -0.5
     * becomes 0 (roundToInt rounds half up). Tapping learn more builds the glossary term at tap
     * time, so it uses whatever risk level the user has then. The progress items and the action
     * share scoreInfo.onClick.
     */
    private fun makePortfolioScoreViewModel(scoreInfo: PortfolioScoreInfo) =
        PortfolioScoreViewModel(
            title = spanUtils.styleText(resources.getString(PortfolioStrings.portfolioScoreTitle)),
            value = formatSignedAmount(scoreInfo.score.change.roundToInt()),
            description = getScoreDescription(scoreInfo),
            items = makePortfolioScoreItems(scoreInfo, scoreInfo.onClick),
            learnMoreCta = resources.getString(BanjoStrings.learnMore),
            isLearnMoreVisible = true,
            onLearnMoreClick = { scoreInfo.onGlossaryClick(buildMaxContributionGlossary()) },
            onActionClick = scoreInfo.onClick,
        )

    /**
     * An empty asset class list gives no cells at all, not even the info row or the spacing.
     * Otherwise the order is info row, 2x spacing, then one row per asset class in input order.
     * Each row shows the allocation both as formatted text and as the raw value.
     */
    private fun makeRoboAssetClassesCells(
        assetClasses: List<AssetClass>,
        onAssetClassClickListener: (AssetClass) -> Unit,
    ): List<Cell<*>> =
        if (assetClasses.isNotEmpty()) {
            val cells = assetClasses.map { assetClass ->
                AssetClassViewModel(
                    icon = IconSource.Url(
                        url = assetClass.iconUrl,
                        size = IconSize.SIZE_48,
                        placeholderResId = PortfolioIcons.assetClassPlaceholder,
                    ),
                    title = assetClass.name,
                    allocationText = textUtils.formatPercent(assetClass.allocation),
                    allocationValue = assetClass.allocation,
                    onAssetClass = { onAssetClassClickListener(assetClass) },
                )
            }
            listOf<Cell<*>>(
                makeInfoCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ) + cells
        } else {
            emptyList()
        }

    /**
     * portfolio.pendingInvestment must not be null, because the !! throws a NullPointerException
     * otherwise. Unlike the withdrawal cell, this row is always built, whatever the amount,
     * including zero.
     */
    fun makeRoboPendingInvestmentCell(
        portfolio: Portfolio2,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ) = IconLinkCellModel(
        text = resources.getString(PortfolioStrings.pendingInvestment),
        startIconResources = IconSource.IdResource(ThemeAssets.pendingInvestmentIcon),
        endIcon = IconSource.IdResource(
            id = ThemeAssets.infoIcon,
            size = IconSize.SIZE_16,
        ),
        rightLabel = IconLinkCellModel.Label.Text(
            moneyUtils.formatMoney(portfolio.pendingInvestment!!.value),
        ),
        onTap = {
            toolTipClickListener(
                portfolioToolTipFactory.makePendingInvestmentToolTip(),
            )
        },
    )

    /**
     * Returns null unless the pending withdrawal is strictly positive, so 0f or a negative value
     * removes the row from the listOfNotNull in makePortfolioItems, while 25f shows it.
     * pendingWithdrawal must be non-null, or the first !! throws.
     */
    fun makeRoboPendingWithdrawalCell(
        portfolio: Portfolio2,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ): IconLinkCellModel? = portfolio.pendingWithdrawal!!.value
        .takeIf { it > 0f }
        ?.run {
            IconLinkCellModel(
                text = resources.getString(PortfolioStrings.pendingWithdrawal),
                startIconResources = IconSource.IdResource(ThemeAssets.pendingWithdrawalIcon),
                endIcon = IconSource.IdResource(
                    id = ThemeAssets.infoIcon,
                    size = IconSize.SIZE_16,
                ),
                rightLabel = IconLinkCellModel.Label.Text(
                    moneyUtils.formatMoney(portfolio.pendingWithdrawal!!.value),
                ),
                onTap = { toolTipClickListener(portfolioToolTipFactory.makePendingWithdrawalToolTip()) },
            )
        }

    /**
     * The disclosure factory gets the portfolio value already formatted as money and the total
     * return rate formatted as a percent. The asset allocation note and a 2x spacing are then
     * added after its cells. This list also serves as the detail cells of the robo disclaimer
     * accordion.
     */
    fun makeRoboSummaryCells(
        portfolio: Portfolio2,
    ): List<Cell<*>> = disclosuresFactory.makeRoboDisclosureCells(
        moneyUtils.formatMoney(
            moneyValue = portfolio.portfolioValue.value,
        ),
        portfolioTextUtils
            .formatPercent(portfolio.totalReturnRate.value),
    ) + CaptionCellModel(
        layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
        text = buildAssetAllocationNote(),
    ) + SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * Puts the header, a bold action-coloured learn-more text, 4x spacing and the asset class
     * cells into one nested recycler cell. With no asset classes, only the first three cells
     * remain.
     */
    fun makeRoboPortfolioBreakdown(
        assetClasses: List<AssetClass>,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onAssetClassClickListener: (AssetClass) -> Unit,
        toolTipClickListener: (BottomSheetModel) -> Unit,
    ): CellRecyclerViewModel {
        return cellRecyclerFactory.makeCellList(
            cells = listOf<Cell<*>>(
                makeBreakdownHeader { toolTipClickListener(portfolioToolTipFactory.makePortfolioBreakdownToolTip()) },
                TextViewModel(
                    layout = Layouts.LabelLarge,
                    text = resources.getString(PortfolioStrings.automaticRebalancingLearnMore),
                    style = TextStyle.BOLD,
                    color = TextColor.TEXT_ACTION_PRIMARY,
                    onClickListener = onAutomaticRebalancingLearnMoreClickListener,
                ).toCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            ) + makeRoboAssetClassesCells(assetClasses, onAssetClassClickListener),
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
        )
    }

    /**
     * Builds the robo screen in a fixed order: header, schedule tile, pending investment, pending
     * withdrawal, available to transfer, total returns, breakdown, referral, activity, disclaimer
     * and final spacing. listOfNotNull removes any entry that comes back null, such as the
     * withdrawal row when nothing is pending. The pending investment and transfer rows need their
     * portfolio fields to be non-null. The referral cell is always shown here; the recommendations
     * are never consulted.
     */
    fun makePortfolioItems(
        isRobo: Boolean,
        portfolioData: PortfolioData,
        account: Account,
        onToolTipClickListener: (BottomSheetModel) -> Unit,
        onGlossaryItemClickListener: (GlossaryTerm) -> Unit,
        onAssetClassClickListener: (AssetClass) -> Unit,
        onActivityHistoryItemClickListener: (Activity) -> Unit,
        onAddMoneyCtaClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onDisclaimerClickListener: () -> Unit,
        onAutomaticRebalancingLearnMoreClickListener: () -> Unit,
        onTwrLearnMoreClickListener: () -> Unit,
        onAutoInvestCellClickListener: (Account) -> Unit,
    ): List<Cell<*>> {
        return listOfNotNull(
            portfolioHeaderFactory.makeRoboHeader(portfolioData.portfolio, onAddMoneyCtaClickListener),
            portfolioSetScheduleTileFactory.makeTile(
                account,
                portfolioData.autoInvestSchedule,
                onAutoInvestCellClickListener,
            ),
            makeRoboPendingInvestmentCell(portfolioData.portfolio, onToolTipClickListener),
            makeRoboPendingWithdrawalCell(portfolioData.portfolio, onToolTipClickListener),
            makeRoboAvailableToTransferCell(portfolioData.portfolio, onGlossaryItemClickListener),
            makeRoboTotalReturns(
                isRobo,
                portfolioData.portfolio,
                onToolTipClickListener,
                onGlossaryItemClickListener,
                onTwrLearnMoreClickListener,
            ),
            makeRoboPortfolioBreakdown(
                portfolioData.assetClasses,
                onAutomaticRebalancingLearnMoreClickListener,
                onAssetClassClickListener,
                onToolTipClickListener,
            ),
            makeReferralCell(onReferralClickListener),
            makeActivitySection(
                portfolioData.activities,
                onActivityHistoryItemClickListener,
                onViewAllActivitiesClickListener,
            ),
            makeRoboPortfolioDisclaimer(
                portfolioData.portfolio,
                onDisclaimerClickListener,
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    /**
     * With isRobo true, the result shows both the money amount and the percent, and its info tap
     * opens the "total_return" glossary term. With isRobo false, it shows only the percent under
     * the robo title, and its info tap opens the total returns tooltip, which gets the TWR
     * learn-more callback.
     */
    fun makeRoboTotalReturns(
        isRobo: Boolean,
        portfolio: Portfolio2,
        toolTipClickListener: (BottomSheetModel) -> Unit,
        glossaryListener: (GlossaryTerm) -> Unit,
        onTwrLearnMoreClickListener: () -> Unit,
    ) = if (isRobo) {
        TotalReturnsViewModel(
            title = spanUtils.styleText(
                resources.getString(PortfolioStrings.totalReturnsTitle),
            ),
            totalReturns = TotalReturnsViewModel.Value(
                resources.getString(PortfolioStrings.totalReturnsAmount),
                moneyUtils.formatSignedMoney(
                    moneyValue = portfolio
                        .totalReturn
                        .value,
                ),
            ),
            totalReturnsPercent = TotalReturnsViewModel.Value(
                resources.getString(PortfolioStrings.totalReturnsPercent),
                portfolioTextUtils.formatPercent(
                    portfolio
                        .totalReturnRate
                        .value,
                ),
            ),
            onInfoClickListener = {
                glossaryListener(
                    glossaryModelFactory.getTerm("total_return"),
                )
            },
        )
    } else {
        TotalReturnsViewModel(
            title = spanUtils.styleText(
                resources.getString(PortfolioStrings.roboTotalReturnsTitle),
            ),
            totalReturns = TotalReturnsViewModel.Value(
                title = resources.getString(PortfolioStrings.totalReturnsPercent),
                value = portfolio
                    .totalReturnRate
                    .value
                    .let { portfolioTextUtils.formatPercent(it) },
            ),
            onInfoClickListener = {
                toolTipClickListener(
                    portfolioToolTipFactory.makeTotalReturnsToolTip(
                        portfolio,
                        onTwrLearnMoreClickListener,
                    ),
                )
            },
        )
    }

    /**
     * Only the first recommendation is used. With an empty list the referral cell is returned
     * instead, so the result is never null.
     */
    fun makeRecommendationSection(
        recommendations: List<Recommendation>,
        onRecommendationClick: (Recommendation) -> Unit,
        onReferralClickListener: () -> Unit,
    ): Cell<*> = recommendations
        .firstOrNull()
        ?.let {
            makeRecommendationCell(it, onRecommendationClick)
        }
        .let {
            it ?: makeReferralCell(onReferralClickListener)
        }

    /**
     * The result is the score-change prefix from formatScoreChange, then one space, then the copy.
     * The sign text passed in comes from resources.
     */
    fun appendPrefixedCopy(value: Int, copy: CharSequence): SpannableStringBuilder {
        val prefix = portfolioTextUtils.formatScoreChange(
            context = context,
            value = value,
            signText = resources.getString(PortfolioStrings.scoreChangeSign),
        )
        return SpannableStringBuilder(prefix)
            .append(" ")
            .append(copy)
    }

    /**
     * Chooses the copy by the sign of the value. For -3 it returns the -3 prefix plus the negative
     * copy, and for 5 the 5 prefix plus the positive copy. For 0 there is no prefix, only a
     * leading space and the no-change copy.
     */
    fun formatSignedAmount(value: Int): CharSequence = when {
        value < 0 -> appendPrefixedCopy(value, resources.getString(PortfolioStrings.scoreChangeNegative))
        value == 0 -> SpannableStringBuilder()
            .append(" ")
            .append(resources.getString(PortfolioStrings.scoreChangeNone))
        else -> appendPrefixedCopy(value, resources.getString(PortfolioStrings.scoreChangePositive))
    }

    /**
     * An empty list yields a single no-activity caption, so the activity section always has at
     * least one row. Otherwise it shows at most the first three activities. An activity without a
     * description falls back to a shared resource string in the amount column.
     */
    fun makeAccountHistoryCells(
        activities: List<Activity>,
        onActivityItemClickListener: (Activity) -> Unit,
    ): List<Cell<*>> = if (activities.isEmpty()) {
        listOf(
            CaptionCellModel(
                layout = TextViewHolder.ThemedLayouts.Body,
                text = resources.getString(BanjoStrings.noActivity),
            ),
        )
    } else {
        activities
            .take(3)
            .map { activity ->
                TransactionCellModel(
                    title = activity.title,
                    comment = activity.category.label,
                    outflowAmount = activity
                        .description ?: resources
                        .getString(StringResources.activityFallback),
                    inflowPercentPrimary = textFormatUtils
                        .formatTransactionAmount(
                            activity.amount,
                        ),
                    onItemClick = { onActivityItemClickListener(activity) },
                )
            }
    }

    /**
     * A completed year shows a full bar of 100 out of 100, with the limit as the amount, whatever
     * was actually contributed above it.
     */
    fun makeContributionCompleteItem(
        contribution: Contribution2,
    ) = ContributionViewModel(
        year = contribution.year.toString(),
        progress = 100,
        maxProgress = 100,
        amountContributed = portfolioTextUtils.formatAmount(
            contribution.limit,
        ),
        completeText = resources.getString(PortfolioStrings.contributionComplete),
    )

    /**
     * Returns null when the portfolio has no contributions, so buildPortfolioItems drops the
     * tracker. The info tap opens the "yearly_max" glossary term.
     */
    fun makeContributionTracker(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ): Cell<*>? {
        return if (portfolio.contributions.isEmpty()) {
            null
        } else {
            ContributionTrackerViewModel(
                contributions = makeContributionTrackerItems(
                    portfolio,
                ),
                onInfoClickListener = {
                    glossaryListener(
                        glossaryModelFactory.getTerm("yearly_max"),
                    )
                },
            )
        }
    }

    /**
     * The bar is scaled to the limit. Progress is the contributed amount truncated to Int and
     * clamped to the range 1 to limit, so with a limit of 6000, 0.5 shows as 1 and 2500.7 as 2500.
     * The limit must be at least 1, or coerceIn throws on the empty range. The remaining text
     * formats limit minus contributed (6000 - 2500.7 = 3499.3 in that example) in US dollars with
     * zero fraction digits.
     */
    fun makeContributionInProgressItem(
        contribution: Contribution2,
    ) = ContributionViewModel(
        year = contribution.year.toString(),
        progress = contribution
            .contributed
            .toInt()
            .coerceIn(1, contribution.limit),
        maxProgress = contribution.limit,
        amountContributed = resources.getString(
            PortfolioStrings.contributionRemaining,
            moneyUtils.formatMoneyWithPrecision(
                contribution
                    .limit - contribution
                    .contributed,
                Currency.getInstance(Locale.US),
                0,
            ),
        ),
        amountToComplete = portfolioTextUtils.formatAmountWithLabel(
            contribution.contributed,
            PortfolioStrings.contributionAmount,
        ),
    )

    /**
     * Shows buying power formatted in US dollars. A tap opens the "buying_power" glossary term.
     */
    fun makePortfolioCashCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ) = IconLinkCellModel(
        text = resources.getString(PortfolioStrings.cash),
        startIconResources = IconSource.IdResource(ThemeAssets.cashIcon),
        endIcon = IconSource.IdResource(
            id = ThemeAssets.infoIcon,
            size = IconSize.SIZE_16,
        ),
        rightLabel = IconLinkCellModel.Label.Text(
            moneyUtils.formatMoney(
                moneyValue = portfolio
                    .buyingPower
                    .value,
                currency = Currency.getInstance(Locale.US),
            ),
        ),
        onTap = {
            glossaryListener(
                glossaryModelFactory.getTerm("buying_power"),
            )
        },
    )

    /**
     * Returns null when total cash equals the amount available to withdraw, compared exactly.
     * Otherwise the row shows the available amount, so a total of 100 with 80 available shows 80.
     * A tap opens the "available_to_withdraw" term.
     */
    fun makePortfolioCashLearnWhy(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ): LearnWhyViewModel? =
        if (portfolio.totalCash.value == portfolio.availableToWithdraw.value) {
            null
        } else {
            LearnWhyViewModel(
                amountText = moneyUtils.formatMoney(
                    moneyValue = portfolio
                        .availableToWithdraw
                        .value,
                ),
                onInfoClickListener = {
                    glossaryListener(glossaryModelFactory.getTerm("available_to_withdraw"))
                },
            )
        }

    /**
     * Builds the non-robo screen. The first listOfNotNull drops the null optional rows: learn-why,
     * contribution tracker, score and top holdings. Both dividers and the unsettled sales row are
     * always kept. The list is then made mutable so the following groups can be appended after the
     * holdings section, in order.
     */
    fun buildPortfolioItems(
        portfolioData: PortfolioData,
        portfolioScoreInfo: PortfolioScoreInfo?,
        account: Account,
        onFindAnInvestmentClickListener: () -> Unit,
        onGlossaryItemClickListener: (GlossaryTerm) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
        onWebViewClickListener: (String) -> Unit,
        onCardClickListener: (Card2) -> Unit,
        onActivityHistoryItemClickListener: (Activity) -> Unit,
        onViewAllInvestmentsClickListener: () -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
        onReferralClickListener: () -> Unit,
        onRecommendationClick: (Recommendation) -> Unit,
        onAutoInvestCellClickListener: (Account) -> Unit,
    ): List<Cell<*>> = listOfNotNull(
        portfolioHeaderFactory.makeHeader(portfolioData.portfolio, onFindAnInvestmentClickListener),
        portfolioSetScheduleTileFactory.makeTile(account, portfolioData.autoInvestSchedule, onAutoInvestCellClickListener),
        makePortfolioCashCell(portfolioData.portfolio, onGlossaryItemClickListener),
        makePortfolioCashLearnWhy(portfolioData.portfolio, onGlossaryItemClickListener),
        DividerCellModel(DividerViewHolder.ThemedLayouts.FullBleed),
        makePortfolioUnsettledSalesCell(portfolioData.portfolio, onGlossaryItemClickListener),
        DividerCellModel(DividerViewHolder.ThemedLayouts.FullBleed),
        makeTotalReturns(portfolioData.portfolio, onGlossaryItemClickListener),
        makeContributionTracker(portfolioData.portfolio, onGlossaryItemClickListener),
        makeOptionalScoreViewModel(portfolioScoreInfo = portfolioScoreInfo),
        makeTopHoldingsSection(
            cards = portfolioData.cards,
            cardListener = onCardClickListener,
            onViewAllInvestmentsClickListener = onViewAllInvestmentsClickListener,
        ),
    ).toMutableList()
        .apply {
            // The recommendation-or-referral cell and the activity section always come after the
            // top holdings and before the disclosures. Neither builder returns null, so
            // listOfNotNull keeps both.
            addAll(
                listOfNotNull(
                    makeRecommendationSection(
                        recommendations = portfolioData.recommendations,
                        onRecommendationClick = onRecommendationClick,
                        onReferralClickListener = onReferralClickListener,
                    ),
                    makeActivitySection(
                        portfolioData.activities,
                        onActivityHistoryItemClickListener,
                        onViewAllActivitiesClickListener,
                    ),
                ),
            )

            // Disclosures always come last. They receive the same recommendations and score info
            // used above, so the score-related and recommendation-related content stays in step
            // with the rows shown.
            addAll(
                disclosuresFactory.makeDisclosureCells(
                    account,
                    portfolioScoreInfo,
                    portfolioData.recommendations,
                    onBottomSheetCtaClickListener,
                    onWebViewClickListener,
                ),
            )
        }

    /**
     * A null score info gives null, and buildPortfolioItems then leaves the score card out.
     */
    fun makeOptionalScoreViewModel(
        portfolioScoreInfo: PortfolioScoreInfo?,
    ) = portfolioScoreInfo
        ?.let {
            makePortfolioScoreViewModel(it)
        }

    /**
     * The score bar sits between two 2x spacings and shows score.value against a fixed maximum of
     * 100. Its click runs the listener passed in, which makePortfolioScoreViewModel sets to
     * scoreInfo.onClick.
     */
    fun makePortfolioScoreItems(
        portfolioScoreInfo: PortfolioScoreInfo,
        onClickListener: () -> Unit,
    ) = listOf<Cell<*>>(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        ScoreProgressViewModel(
            layout = ProgressBarViewHolder.Layout.VARIANT,
            percentage = portfolioScoreInfo
                .score
                .value,
            maxPercentage = 100,
            title = resources.getString(PortfolioStrings.portfolioScoreProgressTitle),
            description = resources.getString(PortfolioStrings.portfolioScoreProgressDescription),
            onClickListener = onClickListener,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )

    /**
     * Always built, even when there are no unsettled sales. The amount is formatted in US dollars,
     * and a tap opens the "unsettled_funds" glossary term.
     */
    fun makePortfolioUnsettledSalesCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ) = IconLinkCellModel(
        text = resources.getString(PortfolioStrings.unsettledSales),
        startIconResources = IconSource.IdResource(ThemeAssets.unsettledSalesIcon),
        endIcon = IconSource.IdResource(
            id = ThemeAssets.infoIcon,
            size = IconSize.SIZE_16,
        ),
        rightLabel = IconLinkCellModel.Label.Text(
            moneyUtils.formatMoney(
                moneyValue = portfolio
                    .unsettledSales
                    .value,
                currency = Currency.getInstance(Locale.US),
            ),
        ),
        onTap = {
            glossaryListener(
                glossaryModelFactory.getTerm("unsettled_funds"),
            )
        },
    )

    /**
     * Always returns a section. With no activities, its rows are the no-activity caption from
     * makeAccountHistoryCells.
     */
    fun makeActivitySection(
        activities: List<Activity>,
        onActivityItemClickListener: (Activity) -> Unit,
        onViewAllActivitiesClickListener: () -> Unit,
    ): SectionViewModel = SectionViewModel(
        title = resources.getString(PortfolioStrings.activityTitle),
        rows = makeAccountHistoryCells(activities, onActivityItemClickListener),
        action = resources.getString(PortfolioStrings.viewAllActivities),
        onActionClick = onViewAllActivitiesClickListener,
    )

    /**
     * The recommendation's title is used as the description, with no title line. The icon is
     * loaded from the recommendation's URL at size 96, and the action label is its cta.
     */
    fun makeRecommendationCell(model: Recommendation, clickListener: (Recommendation) -> Unit): CellModel =
        CellModel(
            title = null,
            description = model.title,
            icon = IconSource.Url(
                url = model.icon,
                size = IconSize.SIZE_96,
            ),
            actionLabel = model.cta,
            actionClickListener = { clickListener(model) },
        )

    /**
     * Referral row used as the fallback when there are no recommendations. It is also shown
     * directly on the robo screen.
     */
    fun makeReferralCell(listener: () -> Unit) = CellModel(
        title = null,
        description = resources.getString(PortfolioStrings.referralTitle),
        icon = IconSource.IdResource(id = ThemeAssets.referralIcon),
        actionLabel = resources.getString(PortfolioStrings.referralCta),
        actionClickListener = listener,
    )

    /**
     * availableToTransfer must not be null, because the !! throws otherwise. A tap opens the same
     * "available_to_withdraw" term as the learn-why row.
     */
    fun makeRoboAvailableToTransferCell(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ) = IconLinkCellModel(
        text = resources.getString(PortfolioStrings.availableToTransfer),
        startIconResources = IconSource.IdResource(ThemeAssets.availableToTransferIcon),
        endIcon = IconSource.IdResource(
            id = ThemeAssets.infoIcon,
            size = IconSize.SIZE_16,
        ),
        rightLabel = IconLinkCellModel.Label.Text(
            moneyUtils.formatMoney(
                moneyValue = portfolio
                    .availableToTransfer!!
                    .value,
            ),
        ),
        onTap = {
            glossaryListener(
                glossaryModelFactory
                    .getTerm("available_to_withdraw"),
            )
        },
    )

    /**
     * Same content as the isRobo true branch of makeRoboTotalReturns: amount and percent, with the
     * "total_return" glossary term on info tap.
     */
    fun makeTotalReturns(
        portfolio: Portfolio2,
        glossaryListener: (GlossaryTerm) -> Unit,
    ) = TotalReturnsViewModel(
        title = spanUtils.styleText(
            resources.getString(PortfolioStrings.totalReturnsTitle),
        ),
        totalReturns = TotalReturnsViewModel.Value(
            resources.getString(PortfolioStrings.totalReturnsAmount),
            moneyUtils.formatSignedMoney(
                moneyValue = portfolio
                    .totalReturn
                    .value,
            ),
        ),
        totalReturnsPercent = TotalReturnsViewModel.Value(
            resources.getString(PortfolioStrings.totalReturnsPercent),
            portfolioTextUtils.formatPercent(
                portfolio
                    .totalReturnRate
                    .value,
            ),
        ),
        onInfoClickListener = {
            glossaryListener(
                glossaryModelFactory.getTerm("total_return"),
            )
        },
    )

    /**
     * Contributions are sorted by year, oldest first. Each year is routed to the complete or
     * in-progress builder.
     */
    fun makeContributionTrackerItems(
        portfolio: Portfolio2,
    ): List<ContributionViewModel> = portfolio
        .contributions
        .sortedBy { it.year }
        .map {
            when {
                // Reaching the limit exactly counts as complete, so 6000 of 6000 shows a full bar.
                // The in-progress builder therefore only gets amounts below the limit.
                it.contributed >= it.limit -> makeContributionCompleteItem(it)
                else -> makeContributionInProgressItem(it)
            }
        }
}
