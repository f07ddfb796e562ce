/*
 * Turns an investment card's domain data into the ordered recycler cells of its detail screen,
 * plus the bottom sheets its rows open. makeDetailPage and makeBasicDetailPage are the entry
 * points. Both call buildAboutSectionModel and makeCryptoOrSecurity, and the full page also adds
 * restriction, tag, portfolio-score, recommendation and stock-back sections, separated by spacer
 * cells. Caller-supplied click callbacks are captured in lambdas rather than invoked. Most
 * glossary terms and sheets are created while the page is built, but some are created only when a
 * row is tapped. The About cell gets an id that stays the same for every About model in the
 * process.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.util.RiskLevelLabels as RiskLevelUtils
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.AlertViewHolder
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AlertCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ListItemCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addSpacing
import com.velvomex.designcomponents.cells.utils.toCellModel
import com.velvomex.designcomponents.cells.utils.toPaddedCellModel
import com.velvomex.designcomponents.cells.utils.withBackground
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.card.R
import com.velvomex.features.invest.card.domain.model.InvestmentCard
import com.velvomex.features.invest.card.domain.model.InvestmentTag
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.Recommendation2
import com.velvomex.features.invest.card.domain.model.RestrictedReason2 as RestrictedReason
import com.velvomex.features.invest.card.domain.model.StockBack
import com.velvomex.features.invest.card.domain.model.TopCompany
import com.velvomex.features.invest.card.domain.model.Warning
import com.velvomex.features.invest.card.ui.mvp.model.BasicDetailPage
import com.velvomex.features.invest.card.ui.mvp.model.DetailPage
import com.velvomex.features.invest.card.ui.viewholder.AboutViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.AboutViewModel
import com.velvomex.features.invest.card.ui.viewmodel.CompanyViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TagViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TopHoldingsViewModel
import com.velvomex.features.invest.card.utils.CardInvestUtils
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.router.model.ClickableLink
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
import java.net.URL
import java.time.LocalDate
import java.util.UUID
import com.velvomex.android.banjo.common.R as BanjoR
import com.velvomex.base.resources.R as BaseR
import com.velvomex.theme.rise.R as RiseR

/**
 * Holds no mutable state of its own. Every method builds fresh models from its arguments and the
 * injected factories, so the same instance can build any number of pages.
 */
class CardOverviewFactory(
    private val baseFactory: CardOverviewBaseFactory,
    private val resources: Resources,
    private val glossaryModelFactory: GlossaryFactory,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val stockBackInfoCellFactory: StockBackInfoCellFactory,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val cardInvestUtils: CardInvestUtils,
    private val investUtils: InvestUtils,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
    private val textFormatUtils: TextFormatUtils2,
    private val riskLevelUtils: RiskLevelUtils
) {

    /**
     * Builds the full page. Each section is made first, then placed in a fixed order: the optional
     * restriction alert, About, the price and fundamental fields, tags, the recommendations
     * container, portfolio score, stock-back and a bottom spacer. The About model and the
     * recommendations container go into the returned DetailPage both inside the cell list and as
     * separate references, so they are the same objects in both places.
     */
    fun makeDetailPage(
        card: InvestmentCard,
        stockBack: StockBack?,
        tags: List<InvestmentTag>,
        restrictedReasons: List<RestrictedReason>,
        warning: Warning?,
        portfolioScore: Int?,
        isATMAccount: Boolean,
        onSeeMyBreakdownClickListener: () -> Unit,
        onPortfolioScoreToolTipBottomSheetClickListener: (BottomSheetModel) -> Unit,
        onGlossaryClickListener: (GlossaryTerm) -> Unit,
        onReadClickListener: () -> Unit,
        onLabelClickListener: () -> Unit,
        onTagClickListener: (InvestmentTag) -> Unit,
        onSetDefaultStockBackModelClickListener: () -> Unit,
        onDefaultStockBackInfoModelClickListener: () -> Unit,
        onUrlClickListener: (ClickableLink) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit
    ): DetailPage {
        // The field list is never null. With no optional values it still holds the rows that have
        // fallback text (security) or can be empty (crypto).
        val symbolFields = makeCryptoOrSecurity(
            card,
            onGlossaryClickListener,
            onUrlClickListener,
            onBottomSheetCtaClickListener
        )

        // Only the first reason is shown (see makeRestrictedReasonCell). An empty list skips the
        // alert and its leading spacer altogether.
        val restrictionsModel = if (restrictedReasons.isNotEmpty()) {
            makeRestrictedReasonCell(restrictedReasons)
        } else null
        // Null when the card has neither a full nor a short description, in which case no About
        // cell is placed.
        val aboutViewModel = buildAboutSectionModel(
            card,
            warning,
            onGlossaryClickListener,
            onReadClickListener,
            onLabelClickListener
        )
        // The tag section is a nested cell list, so an empty tag list yields null rather than a
        // header with no tags under it.
        val tagsSection = if (tags.isNotEmpty()) {
            makeTagsSectionModel(card.name, tags, onTagClickListener)
        } else null
        // The portfolio score section is only built for ATM accounts. portfolioScore itself may
        // still be null there, which just blanks the risk-level name in its sheet.
        val portfolioScoreField = if (isATMAccount) makePortfolioScoreViewModel(
            portfolioScore,
            onSeeMyBreakdownClickListener,
            onPortfolioScoreToolTipBottomSheetClickListener
        ) else null
        // A fresh, empty container holding its own DiffAdapter and a vertical LinearLayoutManager.
        // No cells are put into it here; it is always added to the page and always returned
        // alongside it.
        val tradeViewModel = makeRecommendationsContainerViewModel()
        // Null when no stock-back data was passed, and then nothing is placed for it.
        val stockSymbolSearch = makeStockBackModel(
            card,
            stockBack,
            onSetDefaultStockBackModelClickListener,
            onDefaultStockBackInfoModelClickListener
        )
        // The cells are assembled with buildList, so the returned list is built once per call and
        // reflects the order of the add calls below.
        return DetailPage(
            buildList<RecyclerCell> {
                // The alert takes its own leading small spacer, so when it is absent the page
                // starts directly with the spacer before About.
                restrictionsModel?.let {
                    add(makeSmallSpacer())
                    add(restrictionsModel)
                }
                // These small spacers are added whether or not About exists. A card without a
                // description therefore shows two consecutive small spacers before the fields.
                add(makeSmallSpacer())
                aboutViewModel?.let { add(it) }
                add(makeSmallSpacer())
                addAll(symbolFields)
                add(makeSmallSpacer())
                tagsSection?.let { add(it) }
                add(tradeViewModel)
                // The portfolio score is a flat list of title, spacers, text and button, so addAll
                // splices it into the page rather than nesting it.
                portfolioScoreField?.let { addAll(it) }
                stockSymbolSearch?.let { add(it) }
                // Always last: a nested list holding a 12x and a 5x spacer, giving the page a
                // fixed trailing gap.
                add(makeBottomSpacer())
            },
            aboutViewModel,
            tradeViewModel
        )
    }

    /**
     * A reduced page with only the About section and the price and fundamental fields, framed by
     * the same small spacers and bottom spacer as the full page. There are no restrictions, tags,
     * recommendations, portfolio score or stock-back. The About model is returned separately as
     * well as inside the list.
     */
    fun makeBasicDetailPage(
        card: InvestmentCard,
        warning: Warning?,
        onGlossaryClickListener: (GlossaryTerm) -> Unit,
        onReadClickListener: () -> Unit,
        onLabelClickListener: () -> Unit,
        onUrlClickListener: (ClickableLink) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit
    ): BasicDetailPage {
        val symbolFields = makeCryptoOrSecurity(
            card,
            onGlossaryClickListener,
            onUrlClickListener,
            onBottomSheetCtaClickListener
        )
        val aboutViewModel = buildAboutSectionModel(
            card,
            warning,
            onGlossaryClickListener,
            onReadClickListener,
            onLabelClickListener
        )
        // Same ordering rule as the full page: spacer, optional About, spacer, fields, bottom
        // spacer.
        val cells = mutableListOf<RecyclerCell>()
        cells.add(makeSmallSpacer())
        aboutViewModel?.let { cells.add(it) }
        cells.add(makeSmallSpacer())
        cells.addAll(symbolFields)
        cells.add(makeBottomSpacer())
        return BasicDetailPage(cells, aboutViewModel)
    }

    /**
     * Chooses which text drives the About cell. A full description wins and is marked truncated.
     * Otherwise a short description is used, marked not truncated. Both start collapsed. If both
     * are null there is no About section.
     */
    fun buildAboutSectionModel(
        card: InvestmentCard,
        warning: Warning?,
        glossaryListener: (GlossaryTerm) -> Unit,
        expandListener: () -> Unit,
        labelListener: () -> Unit,
    ): AboutViewModel? = when {
        // Example: a card with both fullDescription and description set uses the full text with
        // truncated = true; the short description is ignored.
        card.fullDescription != null -> makeAboutViewModel(
            card,
            warning,
            card.fullDescription,
            expanded = false,
            truncated = true,
            glossaryListener = glossaryListener,
            expandListener = expandListener,
            labelListener = labelListener
        )

        // Reached only when fullDescription is null. Truncated is false, so this text is treated
        // as already complete.
        card.description != null -> makeAboutViewModel(
            card,
            warning,
            card.description,
            expanded = false,
            truncated = false,
            glossaryListener = glossaryListener,
            expandListener = expandListener,
            labelListener = labelListener
        )

        else -> null
    }

    /**
     * Assembles one About model from the card and the optional warning. Its expand label is
     * derived from the expanded flag, and its layout and type label are derived from card.type.
     * The glossary lambda builds the "underlying_security" term only when it is invoked, not when
     * the model is made.
     */
    fun makeAboutViewModel(
        card: InvestmentCard,
        warning: Warning?,
        description: CharSequence,
        expanded: Boolean,
        truncated: Boolean,
        glossaryListener: (GlossaryTerm) -> Unit,
        expandListener: () -> Unit,
        labelListener: () -> Unit
    ): AboutViewModel {
        // The type label and the layout both depend only on card.type, so two cards of the same
        // type share them.
        val typeLabel = cardInvestUtils.getInvestmentTypeLabel(card.type)
        val layout = getAboutLayout(card.type)
        val title = resources.getString(R.string.about_section_title)
        // A null warning gives a null warning title; the message and URL of the warning are not
        // used here.
        val warningTitle = warning?.title
        val expandLabel = getExpandLabel(expanded)
        val label = card.label
        val model = AboutViewModel(
            layout,
            title,
            warningTitle,
            description,
            expandLabel,
            truncated,
            expanded,
            typeLabel,
            label,
            { glossaryListener(glossaryModelFactory.makeGlossaryTerm("underlying_security")) },
            expandListener,
            labelListener
        )
        // Every About model gets the same id string, because CellId.About is a single object whose
        // UUID is fixed once it is created. A rebuilt About cell can therefore be matched to the
        // one it replaces.
        model.id = CellId.About.value()
        return model
    }

    /**
     * Only ETF cards get the ETF layout; every other investment type, coins included, uses the
     * default one.
     */
    private fun getAboutLayout(type: InvestmentType): AboutViewHolder.Layout =
        if (type == InvestmentType.ETF) AboutViewHolder.Layout.ETF else AboutViewHolder.Layout.DEFAULT

    /**
     * Returns "show less" while expanded and "show more" while collapsed, so it reads as the
     * action the next tap performs.
     */
    fun getExpandLabel(expanded: Boolean): CharSequence =
        if (expanded) {
            resources.getString(R.string.about_show_less)
        } else {
            resources.getString(R.string.about_show_more)
        }

    /**
     * Gives the same mapping as getExpandLabel, from the same two string resources.
     */
    fun getExpandButtonText(expanded: Boolean): CharSequence =
        if (expanded) {
            resources.getString(R.string.about_show_less)
        } else {
            resources.getString(R.string.about_show_more)
        }

    /**
     * Returns three texts and a button, separated by 3x spacers: a bold title with an info icon
     * appended, a subtitle and a secondary "see my breakdown" button. Tapping the title builds the
     * risk-level sheet at that moment from the riskLevel captured here, and passes it to the
     * bottom-sheet callback.
     */
    private fun makePortfolioScoreViewModel(
        riskLevel: Int?,
        onSeeMyBreakdownClickListener: () -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit
    ): List<RecyclerCell> = listOf(
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleSmall,
            textResource = spanUtils.appendInfoIcon(
                resources.getString(R.string.portfolio_score_title_text)
            ),
            textStyle = TextViewHolder.TextStyle.BOLD,
            clickListener = {
                onBottomSheetCtaClickListener(
                    makeRiskLevelBottomSheet(riskLevel)
                )
            }
        ).toCellModel(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            textResource = resources.getString(R.string.portfolio_score_subtitle_text)
        ).toCellModel(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            textResource = resources.getString(BanjoR.string.see_my_breakdown),
            clickListener = { onSeeMyBreakdownClickListener() }
        ).toCellModel()
    )

    /**
     * The risk-level name is inserted into the message format. If riskLevel is null, or
     * getRiskLevelName returns null for it, an empty string is inserted instead, so the sheet
     * still opens with its fixed title.
     */
    private fun makeRiskLevelBottomSheet(riskLevel: Int?): BottomSheetModel.Content =
        bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(R.string.title_portfolio_risk_level),
            resources.getString(
                R.string.portfolio_risk_level_message,
                riskLevel?.let { riskLevelUtils.getRiskLevelName(it) ?: "" } ?: ""
            )
        )

    /**
     * Only COIN cards take the crypto branch, which does not use the glossary listener. Every
     * other type gets the security fields, which use glossary terms.
     */
    fun makeCryptoOrSecurity(
        card: InvestmentCard,
        listener: (GlossaryTerm) -> Unit,
        onUrlClickListener: (ClickableLink) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit
    ): List<RecyclerCell> =
        if (card.type == InvestmentType.COIN) {
            makeCryptoFields(card, onUrlClickListener, onBottomSheetCtaClickListener)
        } else {
            makeSecurityFields(card, listener, onUrlClickListener, onBottomSheetCtaClickListener)
        }

    /**
     * Builds the crypto rows: last price, price, market cap, volume, circulating supply and a
     * details link. Each row is present only when its value exists, and null rows are dropped by
     * listOfNotNull. The remaining rows are passed to addSpacing with a 3x spacer.
     */
    fun makeCryptoFields(
        card: InvestmentCard,
        onUrlClickListener: (ClickableLink) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit
    ): List<RecyclerCell> {
        // These three info sheets are made once per call and shared by their row's click lambda,
        // whatever the number of taps.
        val marketCapGvm = bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(R.string.market_cap_help_title),
            resources.getString(R.string.market_cap_help_message)
        )
        val volumeGvm = bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(R.string.volume_help_title),
            resources.getString(R.string.volume_help_message)
        )
        val circulatingSupplyGvm = bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(R.string.circulating_supply_help_title),
            resources.getString(R.string.circulating_supply_help_message)
        )
        // Row order in the output follows the argument order here, minus the rows that came out
        // null.
        return listOfNotNull(
            card.lastPrice?.let {
                baseFactory.makeTextField(
                    resources.getString(R.string.fundamental_analysis_last_price),
                    it
                ).toPaddedCellModel()
            },
            card.previousClosePrice?.let {
                // The price row shows previousClosePrice formatted as money. Its help sheet is
                // built fresh on each tap, unlike the three sheets above.
                baseFactory.makeHelpField(
                    resources.getString(R.string.crypto_price),
                    moneyUtils.formatAmount(it.toFloat())
                ) {
                    // Each tap calls makeInfoSheet again, so this sheet is a new object every time
                    // it is shown.
                    onBottomSheetCtaClickListener(
                        bottomSheetModelFactoryNew.makeInfoSheet(
                            resources.getString(R.string.crypto_price),
                            resources.getString(R.string.crypto_price_help_message)
                        )
                    )
                }.toPaddedCellModel()
            },
            baseFactory.makeOptionalHelpField(
                resources.getString(R.string.fundamental_analysis_market_cap),
                card.marketCap?.let { investUtils.formatCompactNumber(it.toFloat()) }
            ) { onBottomSheetCtaClickListener(marketCapGvm) }?.toPaddedCellModel(),
            baseFactory.makeOptionalHelpField(
                resources.getString(R.string.crypto_volume),
                card.volume?.let { investUtils.formatCompactNumber(it.toFloat()) }
            ) { onBottomSheetCtaClickListener(volumeGvm) }?.toPaddedCellModel(),
            baseFactory.makeOptionalHelpField(
                resources.getString(R.string.crypto_circulating_supply),
                card.circulatingSupply?.let { investUtils.formatDecimalNumber(it.toFloat()) }
            ) { onBottomSheetCtaClickListener(circulatingSupplyGvm) }?.toPaddedCellModel(),
            card.generateDetailsUrl?.let { fundUrl ->
                baseFactory.makeLinkField(
                    resources.getString(R.string.view_performance_details),
                    resources.getString(BaseR.string.view)
                ) {
                    // The link is built from generateDetailsUrl and the card name only when the
                    // row is tapped.
                    onUrlClickListener(ClickableLink(URL(fundUrl), card.name))
                }.toPaddedCellModel()
            }
        ).addSpacing(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * Builds the stock and fund rows. Last price, previous close, one-day change, expense ratio,
     * the details link and top holdings appear only when their data exists. Dividend yield, last
     * dividend, last pay date, market cap and P/E always appear, with a fallback string when the
     * value is null.
     */
    fun makeSecurityFields(
        card: InvestmentCard,
        onGlossaryClickListener: (GlossaryTerm) -> Unit,
        onUrlClickListener: (ClickableLink) -> Unit,
        onBottomSheetClickListener: (BottomSheetModel) -> Unit
    ): List<RecyclerCell> {
        // Glossary terms are looked up by fixed string keys, once per call, and captured by the
        // row lambdas below.
        val lastPriceGvm = glossaryModelFactory.makeGlossaryTerm("last_price")
        val todaysChangeGvm = glossaryModelFactory.makeGlossaryTerm("1_day_change")
        val dividendYieldGvm = glossaryModelFactory.makeGlossaryTerm("dividend_yield")
        val lastDividendPaidGvm = glossaryModelFactory.makeGlossaryTerm("last_dividend_paid")
        val lastDividendPayDateGvm = glossaryModelFactory.makeGlossaryTerm("last_dividend_pay_date")
        val expenseRatioGvm = glossaryModelFactory.makeGlossaryTerm("expense_ratio")
        // Market cap and P/E open info bottom sheets through the bottom-sheet callback, not
        // glossary terms.
        val marketCapGvm = bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(R.string.market_cap_help_title),
            resources.getString(R.string.market_cap_help_message)
        )
        val peRatio = bottomSheetModelFactoryNew.makeInfoSheet(
            resources.getString(BanjoR.string.pe_ratio),
            resources.getString(BanjoR.string.pe_ratio_help_message)
        )
        // Null entries from the optional rows are discarded before spacing, so rows after them
        // move up without leaving gaps.
        return listOfNotNull(
            card.lastPrice?.let {
                baseFactory.makeTextField(
                    resources.getString(R.string.fundamental_analysis_last_price),
                    it
                ).toPaddedCellModel()
            },
            card.previousClosePrice?.let {
                // Two checks apply here: the let skips the row when previousClosePrice is null,
                // and makeOptionalHelpField may itself return null, which the safe call passes
                // through as null.
                baseFactory.makeOptionalHelpField(
                    resources.getString(R.string.fundamental_analysis_previous_close),
                    moneyUtils.formatAmount(it.toFloat())
                ) { onGlossaryClickListener(lastPriceGvm) }?.toPaddedCellModel()
            },
            card.oneDayPercentChange?.let {
                // The percent change is formatted by the base factory's formatPercentChange after
                // conversion to Float.
                baseFactory.makeOptionalHelpField(
                    resources.getString(BaseR.string.one_day_percent_change),
                    baseFactory.formatPercentChange(it.toFloat())
                ) { onGlossaryClickListener(todaysChangeGvm) }?.toPaddedCellModel()
            },
            baseFactory.makeOptionalHelpField(
                expenseRatioGvm.entry.title,
                card.expenseRatio
            ) { onGlossaryClickListener(expenseRatioGvm) }?.toPaddedCellModel(),
            baseFactory.makeHelpField(
                dividendYieldGvm.entry.title,
                card.dividendYield
                    ?: resources.getString(R.string.fundamental_analysis_dividend_rate_help_none)
            ) {
                onGlossaryClickListener(
                    dividendYieldGvm
                )
            }.toPaddedCellModel(),
            baseFactory.makeHelpField(
                resources.getString(R.string.fundamental_analysis_last_dividend_per_share),
                card.lastDividendPerShare?.let {
                    moneyUtils.formatAmount(it.toFloat())
                } ?: resources.getString(R.string.not_applicable)
            ) {
                onGlossaryClickListener(
                    lastDividendPaidGvm
                )
            }.toPaddedCellModel(),
            baseFactory.makeHelpField(
                resources.getString(R.string.fundamental_analysis_last_pay_date),
                card.lastPayDate?.let {
                    // LocalDate.parse expects an ISO local date string, and the result is
                    // formatted by textFormatUtils for display. A null lastPayDate shows the
                    // "none" string instead.
                    textFormatUtils.formatDate(
                        LocalDate.parse(it)
                    )
                } ?: resources.getString(R.string.fundamental_analysis_none)
            ) {
                onGlossaryClickListener(
                    lastDividendPayDateGvm
                )
            }.toPaddedCellModel(),
            baseFactory.makeHelpField(
                resources.getString(R.string.fundamental_analysis_market_cap),
                card.marketCap?.let {
                    // The market cap is shown in compact form after conversion to Float. A null
                    // value shows "not applicable" and the row is still present.
                    investUtils.formatCompactNumber(
                        it.toFloat()
                    )
                } ?: resources.getString(R.string.not_applicable)
            ) { onBottomSheetClickListener(marketCapGvm) }.toPaddedCellModel(),
            baseFactory.makeHelpField(
                resources.getString(BanjoR.string.pe_ratio),
                card.peRatio?.let {
                    investUtils.formatDecimalNumber(it.toFloat())
                } ?: resources.getString(R.string.fundamental_analysis_pe_ratio_none)
            ) { onBottomSheetClickListener(peRatio) }.toPaddedCellModel(),
            card.generateDetailsUrl?.let { fundUrl ->
                baseFactory.makeLinkField(
                    resources.getString(R.string.view_performance_details),
                    resources.getString(BaseR.string.view)
                ) {
                    onUrlClickListener(
                        ClickableLink(URL(fundUrl), card.name)
                    )
                }.toPaddedCellModel()
            },
            makeTopFundHoldingsField(
                card,
                onGlossaryClickListener,
                onBottomSheetClickListener
            )
        ).addSpacing(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * Returns a link row only for ETF cards that have at least one top company, and null
     * otherwise, so listOfNotNull drops it. The label's info icon and the row itself do different
     * things: the icon opens a glossary term, and the row opens the holdings sheet.
     */
    fun makeTopFundHoldingsField(
        card: InvestmentCard,
        onGlossaryClickListener: (GlossaryTerm) -> Unit,
        onBottomSheetClickListener: (BottomSheetModel) -> Unit
    ): RecyclerCell? {
        // Both conditions are needed. A non-ETF with companies, or an ETF with a null or empty
        // list, gets no row.
        if (card.type == InvestmentType.ETF && !card.topCompanies.isNullOrEmpty()) {
            val label = spanUtils.appendClickableInfoIcon(
                resources.getString(R.string.top_fund_holdings)
            ) {
                onGlossaryClickListener(glossaryModelFactory.makeGlossaryTerm("top_holdings"))
            }
            // The holdings sheet is built inside the click lambda, so it is created anew on each
            // tap from card.topCompanies.
            return baseFactory.makeLinkField(
                label,
                resources.getString(BaseR.string.view)
            ) {
                onBottomSheetClickListener(
                    makeTopCompaniesSheet(card.topCompanies)
                )
            }.toPaddedCellModel()
        }
        return null
    }

    /**
     * The sheet body holds a 3x spacer and then one TopHoldingsViewModel. That model carries the
     * header, the subheader and one company cell per entry, kept in input order with 2x spacing,
     * on the secondary surface background.
     */
    fun makeTopCompaniesSheet(topCompanies: List<TopCompany>): BottomSheetModel.Content {
        val title = resources.getString(R.string.top_fund_holdings)
        val items = buildList<RecyclerCell> {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            val header = resources.getString(R.string.top_fund_holdings_header)
            val subheader = resources.getString(R.string.top_fund_holdings_subheader)
            // Each TopCompany maps to exactly one CompanyViewModel, and addSpacing is then applied
            // to that list with a 2x spacer.
            val companyCells = topCompanies
                .map { makeCompanyViewModel(it) }
                .addSpacing(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                TopHoldingsViewModel(
                    title = header,
                    subtitle = subheader,
                    items = companyCells
                ).withBackground(RiseR.color.surface_secondary)
            )
        }
        // The sheet title reuses the top fund holdings string that also labels the row.
        return BottomSheetModel.Content(title = title, items = items)
    }

    /**
     * Copies only the name and allocation; allocation is passed through unformatted.
     */
    fun makeCompanyViewModel(company: TopCompany): CompanyViewModel =
        CompanyViewModel(name = company.name, allocation = company.allocation)

    /**
     * Null stockBack means no cell. Otherwise only stockBack.details is passed on, together with
     * the card and both callbacks.
     */
    fun makeStockBackModel(
        card: InvestmentCard,
        stockBack: StockBack?,
        onSetDefaultStockBackModelClickListener: () -> Unit,
        onDefaultStockBackInfoModelClickListener: () -> Unit
    ): CellRecyclerViewModel? =
        if (stockBack != null) {
            stockBackInfoCellFactory.makeStockBackCell(
                card,
                stockBack.details,
                onSetDefaultStockBackModelClickListener,
                onDefaultStockBackInfoModelClickListener
            )
        } else null

    /**
     * Turns a warning into a message sheet with two CTAs. The title and message come straight from
     * the warning. The primary CTA runs the given callback. The secondary CTA passes warning.url
     * to its callback when tapped.
     */
    fun makeHighVolatilitySheet(
        warning: Warning,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: (URL) -> Unit
    ): BottomSheetModel.Message {
        val title = warning.title
        val message = warning.message
        val primaryCta = BottomSheetModel.Cta.Primary(
            resources.getString(R.string.high_volatility_primary_cta),
            onPrimaryCtaClickListener
        )
        // The URL is read from the warning captured in the lambda, so each tap passes that same
        // value.
        val secondaryCta = BottomSheetModel.Cta.Secondary(
            resources.getString(R.string.high_volatility_secondary_cta),
            { onSecondaryCtaClickListener(warning.url) }
        )
        return BottomSheetModel.Message(
            title,
            message,
            primaryCta = primaryCta,
            secondaryCta = secondaryCta
        )
    }

    /**
     * Lays out a bold header and a subheader that both include the card name, each followed by a
     * small spacer, then the spaced tag cells and a closing 3x spacer. Everything is wrapped in
     * one nested cell list. Example: two tags give the header, spacer, subheader, spacer, tag
     * cells with 1x spacing, then the closing spacer.
     */
    fun makeTagsSectionModel(
        name: String,
        tags: List<InvestmentTag>,
        onTagClick: (InvestmentTag) -> Unit
    ): CellRecyclerViewModel {
        // The header and subheader are formatted strings with the investment name as their
        // argument.
        val tagCells = listOf<RecyclerCell>(
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleSmall,
                textResource = resources.getString(R.string.tags_header, name),
                textStyle = TextViewHolder.TextStyle.BOLD
            ).toCellModel(),
            makeSmallSpacer(),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                textResource = resources.getString(R.string.tags_sub_header, name)
            ).toCellModel(),
            makeSmallSpacer()
        ) + makeTagViewModels(tags, onTagClick)
        // The large spacer is appended last, so it always ends the section even though the tag
        // cells come from a separate list.
        return cellRecyclerViewModelFactory.makeCellList(
            tagCells + listOf(makeLargeSpacer()),
            CellRecyclerViewHolder.Layout.DEFAULT
        )
    }

    /**
     * Converts one recommendation into a list item with a 96 icon from its image URL and no label.
     * Tapping it passes the same recommendation object back to the callback.
     */
    fun makeRecommendationCell(
        model: Recommendation2,
        clickListener: (Recommendation2) -> Unit
    ): RecyclerCell {
        val title = model.title
        val subtitle = model.subtitle
        val image = ImageResource.Url(model.imageUrl, size = IconSize.SIZE_96)
        return ListItemCellModel(
            label = null,
            title = title,
            image = image,
            subtitle = subtitle,
            clickListener = { clickListener(model) }
        )
    }

    /**
     * No items and no click wiring are set here; each call returns a new container with its own
     * adapter.
     */
    fun makeRecommendationsContainerViewModel(): CellRecyclerViewModel =
        CellRecyclerViewModel(
            adapter = DiffAdapter(),
            layoutManagerFactory = { LinearLayoutManager(it) }
        )

    /**
     * Only the first reason in the list is turned into a warning alert, and the rest are ignored.
     * first() throws on an empty list, which is why makeDetailPage checks isNotEmpty before
     * calling it.
     */
    fun makeRestrictedReasonCell(restrictedReasons: List<RestrictedReason>): RecyclerCell {
        val reason = restrictedReasons.first()
        return AlertCellModel(AlertViewHolder.Layout.WARNING, reason.title, reason.description)
    }

    /**
     * Wrapping the two spacers in a nested cell list lets the bottom gap be added as one cell, as
     * the page builders do.
     */
    fun makeBottomSpacer(): CellRecyclerViewModel =
        cellRecyclerViewModelFactory
            .makeCellList(
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X)
                ),
                CellRecyclerViewHolder.Layout.DEFAULT
            )

    /**
     * Despite the name, this is a 3x spacer, compared with 2x for the small spacer.
     */
    fun makeLargeSpacer(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    fun makeSmallSpacer(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * Each tag becomes one cell with a 24 icon from its image URL and its name as text. The click
     * passes the original tag object back.
     */
    fun makeTagViewModel(
        tag: InvestmentTag,
        onTagClick: (InvestmentTag) -> Unit
    ): RecyclerCell {
        val text = tag.name
        val image = ImageResource.Url(tag.imageUrl, size = IconSize.SIZE_24)
        return TagViewModel(
            image = image,
            text = text,
            clickListener = {
                onTagClick(tag)
            }
        ).toCellModel()
    }

    /**
     * Output order matches the input tags, and addSpacing is applied to that list with a 1x
     * spacer. An empty list maps to no tag cells.
     */
    fun makeTagViewModels(
        tags: List<InvestmentTag>,
        onTagClick: (InvestmentTag) -> Unit
    ): List<RecyclerCell> =
        tags.map { makeTagViewModel(it, onTagClick) }
            .addSpacing(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))

    companion object {
        // Identifier generated once per cell kind and reused for every model of that kind.
        sealed class CellId(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * The string form of the UUID is what the About model uses as its id.
             */
            fun value(): String = uuid.toString()

            /**
             * Being a Kotlin object, About is initialized once per process, which fixes its UUID.
             * A new process gets a different id, so the value is not stable across app restarts.
             */
            object About : CellId()
        }
    }
}
