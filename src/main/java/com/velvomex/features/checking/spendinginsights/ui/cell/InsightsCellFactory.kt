/*
 * Builds the recycler cells and view models for a spending insights screen from a SpendingInsights
 * snapshot and a chosen time frame. makeInsightsViewModel is the main entry. It pairs a pie chart
 * cell, chosen by whether any category breakdowns exist, with a line chart cell chosen by the time
 * frame. Separate methods build the disclosure caption, the time frame picker row and the
 * transaction list with its footer. All text comes from the injected Resources, and every amount
 * is formatted through MoneyUtils.
 */
package com.velvomex.features.checking.spendinginsights.ui.cell

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.TableFooterCellModel as FooterCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.integration.model.SpendingBreakdown
import com.velvomex.features.checking.integration.model.SpendingInsights
import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.spendinginsights.InsightsResourceIds
import com.velvomex.features.checking.spendinginsights.InsightsStringIds
import com.velvomex.features.checking.spendinginsights.factory.LineGraphConfigFactory
import com.velvomex.features.checking.spendinginsights.factory.TimeFrameLabelFactory
import com.velvomex.features.checking.spendinginsights.ui.factory.DisclosureFactory
import com.velvomex.features.checking.spendinginsights.ui.viewholder.InsightsChartViewHolder
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.ChartViewModel
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.InsightsViewModel
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.PieChartViewModel
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.transactions.shared.api.mapper.SpendingBreakdownMapper
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.ui.factory.ColorFactory
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCellFactory
import com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper
import com.velvomex.utils.DeviceInfo
import com.velvomex.utils.DateHelper
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import java.time.format.TextStyle
import javax.inject.Inject

/**
 * Built through member injection: the constructor takes nothing, so every lateinit property must
 * be injected before any method runs. Reading one that has not been set throws
 * UninitializedPropertyAccessException.
 */
class InsightsCellFactory @Inject constructor() {
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var moneyUtils: MoneyUtils

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var lineGraphConfigFactory: LineGraphConfigFactory

    @Inject
    lateinit var disclosureFactory: DisclosureFactory

    @Inject
    lateinit var transactionCellFactory: TransactionCellFactory

    @Inject
    lateinit var timeFrameLabelFactory: TimeFrameLabelFactory

    @Inject
    lateinit var colorFactory: ColorFactory

    @Inject
    lateinit var spanUtils: SpanUtils

    @Inject
    lateinit var pieChartUtil: PieChartDataMapper

    @Inject
    lateinit var cellRecyclerViewModelFactory: CellRecyclerViewModelFactory

    @Inject
    lateinit var transactionCategoryTypeMapper: TransactionCategoryTypeMapper

    @Inject
    lateinit var spendingBreakdownMapper: SpendingBreakdownMapper

    @Inject
    lateinit var accountTransactionsMapper: AccountTransactionsMapper

    fun makeInsightsViewModel(
        spendingInsights: SpendingInsights,
        timeFrame: SpendingInsightsTimeFrame,
        positionListener: (Int) -> Unit,
        spendingBudgetListener: () -> Unit,
    ): InsightsViewModel {
        // The action listener is dropped (null) only when both the current and the last month
        // totals are zero. The list is always the pie cell first and the line chart cell second.
        val actionClickListener = if (hasNoSpending(spendingInsights)) null else positionListener

        return InsightsViewModel(
            cells = listOf(
                makePieChartItem(
                    breakdowns = spendingInsights.breakdown,
                    currentMonthTotal = spendingInsights.currentMonthTotal,
                    budgetAmount = spendingInsights.budgetAmount,
                    spendingBudgetListener = spendingBudgetListener,
                ),
                createChartViewModel(timeFrame, spendingInsights),
            ),
            actionClickListener = actionClickListener,
        )
    }

    /**
     * The disclosure text is wrapped by spanUtils.centerText before it is set as the caption
     * description.
     */
    fun makeDisclosureCell() = CaptionCellModel(
        themedLayout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
        description = spanUtils.centerText(disclosureFactory.create()),
    )

    /**
     * The header is a fixed string and the summary is the label for the current frame. The click
     * callback is passed through unchanged, and the model is wrapped as a one-cell recycler item
     * with the default layout.
     */
    fun makeTimeFrameCell(timeFrame: SpendingInsightsTimeFrame, clickListener: () -> Unit): CellRecyclerViewModel {
        val model = ClickableCellModel2(
            header = resources.getString(InsightsStringIds.timeFrameHeader),
            summary = timeFrameLabelFactory.label(timeFrame),
            onClick = clickListener,
        )
        return cellRecyclerViewModelFactory.makeForSingleCell(
            model,
            CellRecyclerViewHolder.Layout.DEFAULT,
        )
    }

    /**
     * Returns the transaction section cells and then the footer. The footer is added even when no
     * transactions are supplied, so callers always get at least one cell.
     */
    fun makeAccountTransactions(
        transactions: Collection<AccountTransactions>,
        onTransactionClick: (TransactionId2) -> Unit,
        onSeeAllTransactionsClick: () -> Unit,
    ): List<RecyclerCell> {
        val showAllTransactionsFooter = FooterCellModel(
            layout = TableFooterViewHolder.Layout.DEFAULT,
            buttonLabel = resources.getString(
                InsightsStringIds.seeAllTransactions,
            ),
            onClick = onSeeAllTransactionsClick,
        )
        // Each AccountTransactions is mapped before the section cells are built. The lambda
        // forwards the clicked transaction id to onTransactionClick.
        val transactionCells = transactionCellFactory.makeSectionCells(
            transactions.map { accountTransactionsMapper.map(it) },
        ) { id ->
            onTransactionClick(id)
        }
        // A divider sits between the transactions and the footer only when there are transaction
        // cells. For example, three transaction cells give five cells (3 + divider + footer),
        // while an empty input gives just the footer.
        return transactionCells + if (transactionCells.isNotEmpty()) {
            listOf(transactionCellFactory.makeDividerCell(), showAllTransactionsFooter)
        } else {
            listOf(showAllTransactionsFooter)
        }
    }

    /**
     * Uses exact float equality with 0f, so any non-zero amount in either month counts as
     * spending, however small.
     */
    private fun hasNoSpending(insights: SpendingInsights) =
        insights.currentMonthTotal.amount == 0f && insights.lastMonthTotal.amount == 0f

    /**
     * The branch depends only on whether breakdowns is empty, not on the totals. A non-zero
     * current total with no breakdowns still gets the placeholder chart.
     */
    fun makePieChartItem(
        breakdowns: List<SpendingBreakdown>,
        currentMonthTotal: MoneyLegacy,
        budgetAmount: MoneyLegacy?,
        spendingBudgetListener: () -> Unit,
    ): RecyclerCell = if (breakdowns.isEmpty()) {
        makeEmptyPieChartViewModel(
            currentMonthTotal = currentMonthTotal,
            budgetAmount = budgetAmount,
            spendingBudgetListener = spendingBudgetListener,
        )
    } else {
        makeDefaultPieChartViewModel(
            breakdowns = breakdowns,
            currentMonthTotal = currentMonthTotal,
            budgetAmount = budgetAmount,
            spendingBudgetListener = spendingBudgetListener,
        )
    }

    /**
     * Returns the pair (label, value). The value is the formatted budget, or the "not set" string
     * when the budget is null or exactly 0.0f. The !! throws NullPointerException if formatting
     * yields null.
     */
    fun buildBudgetLabels(budgetAmount: MoneyLegacy?): Pair<String, String> {
        val budgetLabel = resources.getString(InsightsStringIds.budgetLabel)
        val budgetValue = if (budgetAmount != null && budgetAmount.amount != 0.0f) {
            moneyUtils.formatMoney(budgetAmount)
        } else {
            resources.getString(InsightsStringIds.budgetNotSet)
        }
        return budgetLabel to budgetValue!!
    }

    fun makeDefaultPieChartViewModel(
        breakdowns: List<SpendingBreakdown>,
        currentMonthTotal: MoneyLegacy,
        budgetAmount: MoneyLegacy?,
        spendingBudgetListener: () -> Unit,
    ): PieChartViewModel {
        // Each breakdown amount is used directly as the slice percent, and its category type is
        // mapped before a color is looked up. Slice order follows breakdown order.
        val pieSlices = breakdowns.map { breakdown ->
            val categoryType = transactionCategoryTypeMapper.map(breakdown.category.type)
            DynamicInsightsPieChartView.PieSlice(
                percent = breakdown.amount.amount,
                color = colorFactory.colorFor(categoryType),
            )
        }
        // Destructures the label and value from buildBudgetLabels, so the budget row is built the
        // same way here as in the empty chart.
        val (budgetLabel, budgetValue) = buildBudgetLabels(budgetAmount)
        // Slices go through enforceMinimumSliceSize before display, while spendingBreakdown keeps
        // the raw breakdown list. The center amount here uses formatMoney rather than the
        // currency-symbol option used for amountFormatter.
        return PieChartViewModel(
            topLabel = resources.getString(InsightsStringIds.pieChartTitle),
            budgetLabel = budgetLabel,
            budgetValue = budgetValue,
            centerLabel = resources.getString(
                InsightsStringIds.pieChartCenterAmount,
                moneyUtils.formatMoney(currentMonthTotal),
            ),
            spendingBreakdown = breakdowns,
            pieSliceData = pieChartUtil.enforceMinimumSliceSize(pieSlices),
            amountFormatter = { money -> moneyUtils.formatMoneyOptions(money, includeCurrencySymbol = true) },
            spendingBudgetListener = spendingBudgetListener,
        )
    }

    /**
     * Placeholder chart for when there are no breakdowns. Legend rows come from a string array
     * resource, and the slices come from buildEqualSlices, which takes no input, so the slice
     * count does not depend on the labels.
     */
    fun makeEmptyPieChartViewModel(
        currentMonthTotal: MoneyLegacy,
        budgetAmount: MoneyLegacy?,
        spendingBudgetListener: () -> Unit,
    ): PieChartViewModel {
        // Each label becomes a category item through pieChartUtil and is then mapped to
        // SpendingBreakdown. This keeps the legend in the same model type as the non-empty chart.
        val emptyPieLabels = resources.getStringArray(InsightsResourceIds.emptyPieLabels)
            .toList()
        // The budget label and value still reflect the given budgetAmount, so a set budget is
        // shown even when the chart is empty.
        val (budgetLabel, budgetValue) = buildBudgetLabels(budgetAmount)
        val spendingCategories = pieChartUtil.buildCategoryItems(emptyPieLabels)
        return PieChartViewModel(
            topLabel = resources.getString(InsightsStringIds.pieChartTitle),
            budgetLabel = budgetLabel,
            budgetValue = budgetValue,
            centerLabel = resources.getString(
                InsightsStringIds.pieChartCenterAmount,
                moneyUtils.formatMoneyOptions(currentMonthTotal, includeCurrencySymbol = true),
            ),
            spendingBreakdown = spendingCategories.map { spendingBreakdownMapper.map(it) },
            pieSliceData = pieChartUtil.buildEqualSlices(),
            amountFormatter = { money -> moneyUtils.formatMoneyOptions(money, includeCurrencySymbol = true) },
            spendingBudgetListener = spendingBudgetListener,
        )
    }

    /**
     * The when is used as an expression over the enum, so adding a SpendingInsightsTimeFrame value
     * stops this from compiling until a branch is added.
     */
    private fun createChartViewModel(frame: SpendingInsightsTimeFrame, insights: SpendingInsights) =
        when (frame) {
            SpendingInsightsTimeFrame.MONTH -> makeMonthChartViewModel(insights)
            SpendingInsightsTimeFrame.WEEK -> makeWeekChartViewModel(insights)
        }

    /**
     * Month names come from the device locale in short form (for example a three-letter month).
     * Both lines use the same monthSpendingSummary format: summary holds last month's name and
     * total, and status holds the current month's.
     */
    fun makeMonthChartViewModel(spendingInsights: SpendingInsights): ChartViewModel {
        val locale = deviceInfo.locale
        // lastMonth and currentMonth come from DateHelper, so the names follow its idea of the
        // current date and not the data's dates.
        val lastMonthName = dateHelper.lastMonth().getDisplayName(TextStyle.SHORT, locale)
        val currentMonthName = dateHelper.currentMonth().getDisplayName(TextStyle.SHORT, locale)
        return ChartViewModel(
            layout = InsightsChartViewHolder.Layout.LAYOUT,
            topLabel = resources.getString(InsightsStringIds.chartTitle),
            summary = resources.getString(
                InsightsStringIds.monthSpendingSummary,
                lastMonthName,
                moneyUtils.formatAmount(
                    spendingInsights.lastMonthTotal.amount,
                    spendingInsights.lastMonthTotal.currency,
                ),
            ),
            status = resources.getString(
                InsightsStringIds.monthSpendingSummary,
                currentMonthName,
                moneyUtils.formatAmount(
                    spendingInsights.currentMonthTotal.amount,
                    spendingInsights.currentMonthTotal.currency,
                ),
            ),
            lineGraphConfig = lineGraphConfigFactory.createMonthlyGraphConfig(spendingInsights.graphData),
        )
    }

    /**
     * Also reads lastMonthTotal and currentMonthTotal, but labels them with the weekly previous
     * and current strings, which take no month name. The graph config is built from the same
     * graphData through the weekly factory method.
     */
    fun makeWeekChartViewModel(spendingInsights: SpendingInsights) =
        ChartViewModel(
            layout = InsightsChartViewHolder.Layout.LAYOUT,
            topLabel = resources.getString(InsightsStringIds.chartTitle),
            summary = resources.getString(
                InsightsStringIds.weeklyPreviousTotal,
                moneyUtils.formatAmount(
                    spendingInsights.lastMonthTotal.amount,
                    spendingInsights.lastMonthTotal.currency,
                ),
            ),
            status = resources.getString(
                InsightsStringIds.weeklyCurrentTotal,
                moneyUtils.formatAmount(
                    spendingInsights.currentMonthTotal.amount,
                    spendingInsights.currentMonthTotal.currency,
                ),
            ),
            lineGraphConfig = lineGraphConfigFactory.createWeeklyGraphConfig(spendingInsights.graphData),
        )
}
