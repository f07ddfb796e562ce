/*
 * Turns an invest card's domain data into lists of recycler cells and bottom-sheet models for the
 * card screen. Every click is handled by calling back into listener lambdas that the caller
 * supplies. The two entry points, buildCardViewState and buildBasicCardViewState, both call
 * buildCardCells for the key statistics and buildAboutCell for the description, then put spacing
 * cells between the pieces. The full variant also adds restricted-reason, tags, portfolio score,
 * stock-back and empty nested recycler sections. Text comes from the injected Resources, glossary
 * entries from the dialog factory and number, money and date formatting from the injected utility
 * classes. The class keeps no mutable state between calls; the only shared value is the single
 * process-wide id in the companion, which every About cell receives.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource.UrlResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.ShortSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.RiskLevelLabels as RiskLevelUtils
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.domain.model.AllocationSummary
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.DefaultStockBack
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.Recommendation
import com.velvomex.features.invest.card.domain.model.RestrictedReason2 as RestrictedReason
import com.velvomex.features.invest.card.domain.model.Tag2 as Tag
import com.velvomex.features.invest.card.ui.mvp.model.CardBasicCellListModel
import com.velvomex.features.invest.card.ui.mvp.model.CardOverviewCellListModel
import com.velvomex.features.invest.card.ui.viewholder.AboutViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.AboutViewModel
import com.velvomex.features.invest.card.ui.viewmodel.InvestmentTagViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TopHoldingContainerViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TopHoldingItemViewModel
import com.velvomex.features.invest.card.utils.InvestmentTextProvider
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.ui.GlossaryState
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/**
 * Builds the cell lists for the invest card screen.
 */

class InvestCardUiFactory(
    private val baseFactory: InvestCardItemFactory,
    private val resources: Resources,
    private val glossaryModelFactory: DialogFactory,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val stockBackInfoCellFactory: CardCellFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val cardInvestUtils: InvestmentTextProvider,
    private val investUtils: ReturnFormatter,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
    private val textFormatUtils: TextFormatUtils,
    private val riskLevelUtils: RiskLevelUtils,
) {

    /**
     * Key statistics section used by both view-state builders. It forwards to buildKeyStatsCells
     * unchanged, with the glossary listener renamed to onGlossaryClickListener on the way through.
     */
    fun buildCardCells(
        card: Card,
        listener: (GlossaryState) -> Unit,
        onUrlClickListener: (WebViewModel) -> Unit,
        onBottomSheetCtaClickListener: (LongSheet) -> Unit,
    ): List<Cell<*>> {
        val cardKeyStatsCells = buildKeyStatsCells(
            card = card,
            onGlossaryClickListener = listener,
            onUrlClickListener = onUrlClickListener,
            onBottomSheetClickListener = onBottomSheetCtaClickListener,
        )

        return cardKeyStatsCells
    }

    /**
     * Builds the bottom sheet for a [CardWarning]. The secondary CTA hands the warning's URL
     * to [onSecondaryCtaClickListener].
     */
    fun buildWarningSheet(
        warning: CardWarning,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: (url: URL) -> Unit,
    ) = ShortSheet(
        header = warning.title,
        body = warning.message,
        primaryCta = Cta2.FirstCta(
            text = resources.getString(InvestCardStrings.warningPrimaryCta),
            listener = onPrimaryCtaClickListener,
        ),
        secondaryCta = Cta2.SecondCta(
            text = resources.getString(InvestCardStrings.warningSecondaryCta),
            listener = { onSecondaryCtaClickListener(warning.url) },
        ),
    )

    /**
     * Builds the tags section: a header and a description naming [name], followed by the
     * tag cells and a trailing spacing cell.
     */
    fun buildTagsCell(
        name: String,
        tags: List<Tag>,
        onTagClick: (Tag) -> Unit,
    ): CellRecyclerViewCellModel {
        return cellRecyclerViewModelFactory.buildCellList(
            list = listOf(
                withPadding(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.TitleSmall,
                        text = resources.getString(InvestCardStrings.tagsTitle, name),
                        textStyle = TextViewHolder.TextStyle.BOLD,
                    ),
                ),
                twoXSpacing(),
                withPadding(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodyMedium,
                        text = resources.getString(InvestCardStrings.tagsDescription, name),
                    ),
                ),
                twoXSpacing(),
            ) + buildTagCells(tags, onTagClick) + listOf(threeXSpacing()),
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.DEFAULT,
        )
    }

    /**
     * Assembles the full card screen and returns the flat cell list, together with the aboutCell
     * and emptyRecyclerCell instances. These are the same objects that are placed in the list, so
     * a caller holding the model can reach them without searching the list. Optional sections
     * (restricted reasons, About, tags, score, stock back) are computed first and then only added
     * when non-null.
     */
    fun buildCardViewState(
        card: Card,
        defaultStockBack: DefaultStockBack?,
        tags: List<Tag>,
        restrictedReasons: List<RestrictedReason>,
        warning: CardWarning?,
        score: Int?,
        showScore: Boolean,
        onSeeMyBreakdownClickListener: () -> Unit,
        onPortfolioScoreToolTipBottomSheetClickListener: (LongSheet) -> Unit,
        onGlossaryClickListener: (GlossaryState) -> Unit,
        onReadClickListener: () -> Unit,
        onLabelClickListener: () -> Unit,
        onTagClickListener: (Tag) -> Unit,
        onSetDefaultStockBackModelClickListener: () -> Unit,
        onDefaultStockBackInfoModelClickListener: () -> Unit,
        onUrlClickListener: (WebViewModel) -> Unit,
        onBottomSheetCtaClickListener: (LongSheet) -> Unit,
    ): CardOverviewCellListModel {
        val cardSectionState = buildCardCells(
            card = card,
            listener = onGlossaryClickListener,
            onUrlClickListener = onUrlClickListener,
            onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
        )
        // An empty list becomes null here, so buildRestrictedReasonCell never sees an empty list
        // and its first() call cannot throw.
        val restrictedReasonCell = restrictedReasons
            .takeIf { it.isNotEmpty() }
            ?.let { buildRestrictedReasonCell(it) }
        val aboutCell = buildAboutCell(
            card = card,
            warning = warning,
            glossaryListener = onGlossaryClickListener,
            expandListener = onReadClickListener,
            labelListener = onLabelClickListener,
        )
        // With no tags, the whole tags section, including its title and description, is left out.
        val tagsCell = tags
            .takeIf { it.isNotEmpty() }
            ?.let { buildTagsCell(card.name, it, onTagClickListener) }
        // The score section is built whenever showScore is true, even if score is null. In that
        // case the info sheet falls back to an empty level label.
        val scoreCells = if (showScore) {
            buildScoreSection(
                score = score,
                onSeeMyBreakdownClickListener = onSeeMyBreakdownClickListener,
                onPortfolioScoreToolTipBottomSheetClickListener = onPortfolioScoreToolTipBottomSheetClickListener,
            )
        } else {
            null
        }
        // A fresh, empty nested recycler is created on every rebuild and handed back in the model,
        // so the caller can fill its adapter later.
        val emptyRecyclerCell = buildEmptyRecyclerCell()
        // Null when defaultStockBack is null, and then no stock-back section is added.
        val stockBack = buildStockBackCell(
            card,
            defaultStockBack,
            onSetDefaultStockBackModelClickListener,
            onDefaultStockBackInfoModelClickListener,
        )

        // Final order: [2x, restricted]? 2x, About?, 2x, key stats, 2x, tags?, empty recycler,
        // score cells?, stock back?, footer. For example, with no restrictions, About, tags, score
        // or stock back, the list is: 2x, 2x, key stats, 2x, empty recycler, footer.
        val cells = buildList<Cell<*>> {
            // The restricted banner gets its own leading 2x spacing, so it sits above the spacing
            // that precedes the About cell.
            if (restrictedReasonCell != null) {
                add(twoXSpacing())
                add(restrictedReasonCell)
            }
            add(twoXSpacing())
            if (aboutCell != null) {
                add(aboutCell)
            }
            add(twoXSpacing())
            addAll(cardSectionState)
            add(twoXSpacing())
            if (tagsCell != null) {
                add(tagsCell)
            }
            // The empty recycler is always added, whether or not tags or the score section are
            // present.
            add(emptyRecyclerCell)
            if (scoreCells != null) {
                addAll(scoreCells)
            }
            if (stockBack != null) {
                add(stockBack)
            }
            add(buildFooterSpacingCell())
        }
        return CardOverviewCellListModel(cells, aboutCell, emptyRecyclerCell)
    }

    /**
     * Each call makes a new DiffAdapter, so two calls never share an adapter. The layout manager
     * is created lazily from whatever Context the provider is given, as a vertical
     * LinearLayoutManager by default.
     */
    fun buildEmptyRecyclerCell(): CellRecyclerViewCellModel {
        val recyclerView = DiffAdapter()
        return CellRecyclerViewCellModel(
            adapter = recyclerView,
            layoutManagerProvider = { context ->
                LinearLayoutManager(context)
            },
        )
    }

    /**
     * Tile for one recommendation, with the icon loaded from its URL at size 96. The click hands
     * back the whole Recommendation, not just its title.
     */
    fun buildLinkedCompanyCell(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit,
    ): Cell<*> = PromotedBehaviorTileMediumViewModel(
        header = null,
        description = model.title,
        image = UrlResource(model.icon, iconsSize = IconSize.SIZE_96),
        cta = model.cta,
        listener = { clickListener(model) },
    )

    /**
     * Only the first reason is shown; any later entries are ignored. first() throws on an empty
     * list, so callers must pass a non-empty list, as buildCardViewState does.
     */
    fun buildRestrictedReasonCell(restrictedReasons: List<RestrictedReason>): Cell<*> = restrictedReasons.first().let {
        HeaderViewModel(
            layouts = PartialBindingViewHolder.FullWidthOption,
            header = it.title,
            message = it.description,
        )
    }

    /**
     * Builds the stat rows in a fixed order: ticker, last price, 1-day change, expense ratio,
     * dividend yield, last dividend paid, pay date, market cap, P/E, fund URL, then top holdings.
     * Rows whose data or item is null are dropped by listOfNotNull. The dividend yield, last
     * dividend, pay date, market cap and P/E rows are always present, showing a fallback string
     * when the value is missing. A non-ETF card with no ticker or fund URL therefore yields
     * between five and eight rows.
     */
    fun buildKeyStatsCells(
        card: Card,
        onGlossaryClickListener: (GlossaryState) -> Unit,
        onUrlClickListener: (WebViewModel) -> Unit,
        onBottomSheetClickListener: (LongSheet) -> Unit,
    ): List<Cell<*>> {
        // Glossary models are fetched once per build, before any row exists. Each click listener
        // then passes its prebuilt model rather than looking it up again. The expense ratio and
        // dividend yield models also supply their row titles through glossary.word.
        val lastPriceModel = glossaryModelFactory.fromKey("last_price")
        val percentChangeModel = glossaryModelFactory.fromKey("1_day_change")
        val dividenYieldModel = glossaryModelFactory.fromKey("dividend_yield")
        val lastDividendPaidModel = glossaryModelFactory.fromKey("last_dividend_paid")
        val lastDividendPayDateModel = glossaryModelFactory.fromKey("last_dividend_pay_date")
        val expenseRatioModel = glossaryModelFactory.fromKey("expense_ratio")
        // Both info sheets are built up front on every call, even if their rows are never tapped.
        // The listeners only hand the prebuilt sheet to the caller.
        val marketCapSheet = bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(InvestCardStrings.marketCapInfoTitle),
            body = resources.getString(InvestCardStrings.marketCapInfoBody),
        )

        val peRatioSheet = bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(CommonStrings.peRatio),
            body = resources.getString(CommonStrings.peRatioInfoBody),
        )

        val cells = listOfNotNull(
            card.tickerSymbol?.let {
                // The ticker row is only created when tickerSymbol is non-null, and it has no
                // click listener.
                withPadding(
                    baseFactory.createValueItem(
                        title = resources.getString(InvestCardStrings.tickerSymbolLabel),
                        value = it,
                    ),
                )
            },
            card.lastPrice?.toFloat()?.let { lastPrice ->
                baseFactory.createOptionalInfoItem(
                    labelText = resources.getString(InvestCardStrings.lastPriceLabel),
                    sequence = moneyUtils.formatMoney(
                        moneyValue = lastPrice,
                    ),
                    listener = { onGlossaryClickListener(lastPriceModel) },
                )?.let { withPadding(it) }
            },
            card.oneDayChangePercent?.toFloat()?.let { oneDayChangePercent ->
                baseFactory.createOptionalInfoItem(
                    labelText = resources.getString(StringResources2.todaysChangeLabel),
                    sequence = baseFactory.formatChangeText(oneDayChangePercent),
                    listener = { onGlossaryClickListener(percentChangeModel) },
                )?.let { withPadding(it) }
            },
            baseFactory.createOptionalInfoItem(
                labelText = expenseRatioModel.glossary.word,
                sequence = card.expenseRatioPercentFormatted,
                listener = { onGlossaryClickListener(expenseRatioModel) },
            )?.let { withPadding(it) },

            withPadding(
                baseFactory.createInfoItem(
                    infoTitle = dividenYieldModel.glossary.word,
                    valueInfo = card.dividendRatePercentFormatted ?: resources.getString(
                        InvestCardStrings.dividendYieldUnavailable,
                    ),
                    listener = { onGlossaryClickListener(dividenYieldModel) },
                ),
            ),

            withPadding(
                baseFactory.createInfoItem(
                    infoTitle = resources.getString(InvestCardStrings.lastDividendPaidLabel),
                    valueInfo = card.lastDividendAmount?.let {
                        // The amount is converted to Float before formatting, so the formatting
                        // works on single-precision values.
                        moneyUtils.formatMoney(it.toFloat())
                    } ?: resources.getString(InvestCardStrings.valueUnavailable),
                    listener = { onGlossaryClickListener(lastDividendPaidModel) },
                ),
            ),
            withPadding(
                baseFactory.createInfoItem(
                    infoTitle = resources.getString(InvestCardStrings.lastDividendPayDateLabel),
                    valueInfo = card.lastDividendPayDate?.let {
                        // LocalDate.parse expects ISO-8601 text such as 2020-01-31 and throws
                        // DateTimeParseException for anything else. A null date shows the
                        // unavailable string instead of being parsed.
                        textFormatUtils.formatMediumDate(LocalDate.parse(it))
                    } ?: resources.getString(InvestCardStrings.lastDividendPayDateUnavailable),
                    listener = { onGlossaryClickListener(lastDividendPayDateModel) },
                ),
            ),
            withPadding(
                baseFactory.createInfoItem(
                    infoTitle = resources.getString(InvestCardStrings.marketCapLabel),
                    valueInfo = card.marketCap?.let { mc ->
                        investUtils.formatCompact(mc.toFloat())
                    } ?: resources.getString(InvestCardStrings.valueUnavailable),
                    listener = {
                        onBottomSheetClickListener(marketCapSheet)
                    },
                ),
            ),
            withPadding(
                baseFactory.createInfoItem(
                    infoTitle = resources.getString(CommonStrings.peRatio),
                    valueInfo = card.priceEarningsRatio?.let { per ->
                        investUtils.formatWithLabel(per.toFloat())
                    } ?: resources.getString(InvestCardStrings.peRatioUnavailable),
                    listener = {
                        onBottomSheetClickListener(peRatioSheet)
                    },
                ),
            ),

            card.fundUrl?.let {
                // The URL object is built from the fund URL string only when the row is clicked,
                // so malformed text surfaces as MalformedURLException at click time, not while the
                // list is being built. The web view's title is the card's name.
                withPadding(
                    baseFactory.createCtaItem(
                        title = resources.getString(InvestCardStrings.fundUrlLabel),
                        cta = resources.getString(StringResources2.viewAction),
                        listener = {
                            onUrlClickListener(
                                WebViewModel(
                                    url = URL(it),
                                    title = card.name,
                                ),
                            )
                        },
                    ),
                )
            },
            buildTopCompaniesCell(
                card = card,
                onGlossaryClickListener = onGlossaryClickListener,
                onBottomSheetClickListener = onBottomSheetClickListener,
            ),

        )

        // A 3x spacing model is passed to pairWithViewModel together with the finished rows, which
        // are already free of nulls.
        return cells.pairWithViewModel(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * Each call returns a new SpacingCellModel, so the same instance is never inserted twice into
     * one list.
     */
    fun twoXSpacing(): SpacingCellModel = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
    fun threeXSpacing(): SpacingCellModel = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X)

    // Wraps a single tag into a cell with a logo + text and
    // wires its click listener.
    fun buildTagCell(
        tag: Tag,
        onTagClick: (Tag) -> Unit,
    ): Cell<*> = withPadding(
        InvestmentTagViewModel(
            asset = UrlResource(tag.imageUrl, iconsSize = IconSize.SIZE_24),
            text = tag.name,
            listener = { onTagClick(tag) },
        ),
    )

    /**
     * Tag cells separated by small spacing.
     */
    fun buildTagCells(
        tags: List<Tag>,
        onTagClick: (Tag) -> Unit,
    ): List<Cell<*>> = tags
        .map { tag -> buildTagCell(tag, onTagClick) }
        .pairWithViewModel(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))

    /**
     * Bottom sheet showing the top companies as [TopHoldingItemViewModel] rows inside a
     * [TopHoldingContainerViewModel].
     */
    fun buildTopCompaniesSheet(topCompanies: List<AllocationSummary>): LongSheet {
        // Builds the list of top holdings as a new sheet on each call. Allocation text comes
        // preformatted from AllocationSummary; this method only maps names and values into rows.
        return LongSheet(
            header = resources.getString(InvestCardStrings.topHoldingsTitle),
            items = buildList {
                // A leading 3x spacing sits between the sheet header and the holdings container.
                add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X))
                add(
                    TopHoldingContainerViewModel(
                        title = resources.getString(InvestCardStrings.topHoldingsListTitle),
                        description = resources.getString(
                            InvestCardStrings.topHoldingsDescription,
                        ),
                        viewModels = topCompanies
                            .map { toCompanyItem(it) }
                            .pairWithViewModel(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)),
                    ).withBottomSpacing(ThemeDrawableIds.imageBanner),
                )
            },
        )
    }

    /**
     * Returns a row only for ETF cards whose topCompanies is non-null and non-empty. Every other
     * card gets null, which listOfNotNull in buildKeyStatsCells then drops.
     */
    fun buildTopCompaniesCell(
        card: Card,
        onGlossaryClickListener: (GlossaryState) -> Unit,
        onBottomSheetClickListener: (LongSheet) -> Unit,
    ): Cell<*>? {
        return if (card.investmentType == InvestmentType.ETF && card.topCompanies?.isNotEmpty() == true) {
            // The row has two separate targets. The clickable title span opens the top-holdings
            // glossary entry, and the CTA opens the holdings sheet.
            withPadding(
                baseFactory.createCtaItem(
                    title = spanUtils.clickableText(
                        resources.getString(InvestCardStrings.topHoldingsTitle),
                    ) {
                        // Unlike the stat rows, this glossary entry is looked up at click time,
                        // not when the row is built.
                        onGlossaryClickListener(
                            glossaryModelFactory.fromKey("top_holdings"),
                        )
                    },
                    cta = resources.getString(StringResources2.viewAction),
                    listener = {
                        onBottomSheetClickListener(buildTopCompaniesSheet(card.topCompanies))
                    },
                ),
            )
        } else {
            null
        }
    }

    /** Company name + allocation row. */
    fun toCompanyItem(company: AllocationSummary) = TopHoldingItemViewModel(
        title = company.name,
        value = company.allocationFormatted,
    )

    /**
     * "About" cell. Uses the long description when present, otherwise the short one;
     * returns null when the card has neither.
     */
    fun buildAboutCell(
        card: Card,
        warning: CardWarning?,
        glossaryListener: (GlossaryState) -> Unit,
        expandListener: () -> Unit,
        labelListener: () -> Unit,
    ): AboutViewModel? {
        // The long description takes priority: if both descriptions exist, the short one is never
        // used.
        val longDescription = card.longDescription
        val shortDescription = card.description

        return if (longDescription != null) {
            // A long description is marked collapsible (clamped = true) and starts collapsed.
            buildAboutViewModel(
                card = card,
                warning = warning,
                description = longDescription,
                clamped = true,
                expanded = false,
                glossaryListener = glossaryListener,
                expandListener = expandListener,
                labelListener = labelListener,
            )
        } else if (shortDescription != null) {
            // A short description is shown in full: clamped is false, so it is not collapsible.
            buildAboutViewModel(
                card = card,
                warning = warning,
                description = shortDescription,
                clamped = false,
                expanded = false,
                glossaryListener = glossaryListener,
                expandListener = expandListener,
                labelListener = labelListener,
            )
        } else {
            null
        }
    }

    /**
     * Creates the About view model. The layout is ETF only for InvestmentType.ETF and DEFAULT for
     * every other type. The subtitle is the warning title, or null when there is no warning. The
     * underlying security appears as leading text, and tapping it opens the underlying-security
     * glossary entry, looked up at click time.
     */
    fun buildAboutViewModel(
        card: Card,
        warning: CardWarning?,
        description: CharSequence,
        expanded: Boolean,
        clamped: Boolean,
        glossaryListener: (GlossaryState) -> Unit,
        expandListener: () -> Unit,
        labelListener: () -> Unit,
    ): AboutViewModel {
        // Computed from the investment type alone and passed on as the trailing text.
        val etfLabel = cardInvestUtils.buildEtfLabel(
            investmentType = card.investmentType,
        )
        return AboutViewModel(
            layout = when (card.investmentType) {
                InvestmentType.ETF -> AboutViewHolder.Layout.ETF
                else -> AboutViewHolder.Layout.DEFAULT
            },
            title = resources.getString(InvestCardStrings.aboutTitle),
            subtitle = warning?.title,
            description = description,
            expandText = labelText(expanded),
            collapsible = clamped,
            expanded = expanded,
            trailingText = etfLabel,
            leadingText = card.underlyingSecurity,
            glossaryListener = {
                glossaryListener(
                    glossaryModelFactory.fromKey("underlying_security"),
                )
            },
            expandedListener = expandListener,
            footerListener = labelListener,
        ).also { it.itemId = UniqueId.DefaultUniqueId.idString }
    }

    /**
     * Text label for the About section's read-more affordance.
     */
    fun labelTextCopy(expanded: Boolean): CharSequence =
        if (expanded) {
            resources.getString(InvestCardStrings.expandedLabel)
        } else {
            resources.getString(InvestCardStrings.collapsedLabel)
        }

    /**
     * Picks the read-more label from the expanded flag. buildAboutViewModel calls it with expanded
     * set to false, so a new About cell shows the collapsed label.
     */
    fun labelText(expanded: Boolean): CharSequence =
        if (expanded) {
            resources.getString(InvestCardStrings.expandedLabel)
        } else {
            resources.getString(InvestCardStrings.collapsedLabel)
        }

    /**
     * Builds the info-icon bottom sheet for the Portfolio Score tile. When [score] is
     * present, the body names its level label; otherwise an empty label is used.
     */
    private fun buildScoreInfoSheet(score: Int?): LongSheet {
        // Builds the Portfolio Score info sheet. The body string is formatted with the level label
        // for a given score. The sheet is built on each tap of the title, not in advance.
        val title = resources.getString(InvestCardStrings.portfolioScoreInfoTitle)
        val body = if (score != null) {
            // Both a null score and a score with no label produce an empty string in the body
            // format argument, through orEmpty or the else branch.
            val levelLabel = riskLevelUtils.getLabelByIndex(score).orEmpty()
            resources.getString(InvestCardStrings.portfolioScoreInfoBody, levelLabel)
        } else {
            resources.getString(
                InvestCardStrings.portfolioScoreInfoBody,
                "",
            )
        }
        return bottomSheetModelFactoryNew.buildSheet(title, body)
    }

    /**
     * Portfolio Score section: title → spacing → body copy → spacing → secondary button.
     */
    private fun buildScoreSection(
        score: Int?,
        onSeeMyBreakdownClickListener: () -> Unit,
        onPortfolioScoreToolTipBottomSheetClickListener: (LongSheet) -> Unit,
    ): List<Cell<*>> = listOf(
        withPadding(
            TextViewModel2(
                layout = TextViewHolder.Layouts.TitleSmall,
                text = resources.getString(InvestCardStrings.portfolioScoreTitle),
                textStyle = TextViewHolder.TextStyle.BOLD,
                onClick = {
                    onPortfolioScoreToolTipBottomSheetClickListener(buildScoreInfoSheet(score))
                },
            ),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
        withPadding(
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(InvestCardStrings.portfolioScoreBody),
            ),
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
        withPadding(
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.SECONDARY,
                text = resources.getString(CommonStrings.seeMyBreakdown),
                listener = onSeeMyBreakdownClickListener,
            ),
        ),
    )

    /**
     * Returns null when defaultStockBack is null. Otherwise it delegates to the card cell factory,
     * passing only the selected ticker from DefaultStockBack along with the two listeners.
     */
    fun buildStockBackCell(
        card: Card,
        defaultStockBack: DefaultStockBack?,
        onSetDefaultStockBackModelClickListener: () -> Unit,
        onDefaultStockBackInfoModelClickListener: () -> Unit,
    ): CellRecyclerViewCellModel? {
        return defaultStockBack?.let {
            stockBackInfoCellFactory.createDefaultStockBackSection(
                card = card,
                defaultStockBackTicker = defaultStockBack.selectedTicker,
                onSetDefaultStockBackListener = onSetDefaultStockBackModelClickListener,
                onDefaultStockBackInfoListener = onDefaultStockBackInfoModelClickListener,
            )
        }
    }

    /**
     * Reduced screen with only the About and key-stats sections. It skips the restricted, tags,
     * score, stock-back and empty-recycler sections, and it has no 2x spacing after the key stats.
     * The order is: 2x, About?, 2x, key stats, footer.
     */
    fun buildBasicCardViewState(
        card: Card,
        warning: CardWarning?,
        onGlossaryClickListener: (GlossaryState) -> Unit,
        onReadClickListener: () -> Unit,
        onLabelClickListener: () -> Unit,
        onUrlClickListener: (WebViewModel) -> Unit,
        onBottomSheetCtaClickListener: (LongSheet) -> Unit,
    ): CardBasicCellListModel {
        val cardSectionState = buildCardCells(
            card = card,
            listener = onGlossaryClickListener,
            onUrlClickListener = onUrlClickListener,
            onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
        )
        val aboutCell = buildAboutCell(
            card = card,
            warning = warning,
            glossaryListener = onGlossaryClickListener,
            expandListener = onReadClickListener,
            labelListener = onLabelClickListener,
        )
        val cells = ArrayList<Cell<*>>()
        cells.add(twoXSpacing())
        if (aboutCell != null) {
            cells.add(aboutCell)
        }
        cells.add(twoXSpacing())
        cells.addAll(cardSectionState)
        cells.add(buildFooterSpacingCell())
        // Like the full model, aboutCell is the same instance that was put in the list, or null
        // when the card has no description.
        return CardBasicCellListModel(cells, aboutCell)
    }

    // Bottom padding at the end of the card's cell list.
    fun buildFooterSpacingCell(): CellRecyclerViewCellModel {
        // A nested list holding a 12x spacing followed by a 5x spacing, giving the combined gap
        // after the last section.
        return cellRecyclerViewModelFactory.buildCellList(
            list = listOf(
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_12X),
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_5X),
            ),
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.DEFAULT,
        )
    }

    companion object {
        /**
         * The default uuid argument is evaluated once per instance, when each subclass instance is
         * constructed.
         */
        sealed class UniqueId(
            private val uuid: UUID = UUID.randomUUID()
        ) {
            /**
             * Recomputed as a string on every access, but always from the same stored UUID, so the
             * value never changes for a given instance.
             */
            val idString: String
                get() = uuid.toString()

            // Single shared id, generated once.
            object DefaultUniqueId : UniqueId()
        }
    }
}
