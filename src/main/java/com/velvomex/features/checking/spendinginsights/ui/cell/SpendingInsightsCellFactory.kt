/*
 * Builds the cell models for the spending insights screen from a SpendingInsights result and click
 * callbacks: the breakdown pie, the week or month line chart, the time-frame picker, transaction
 * sections and a disclosure caption. Each builder reads strings from resources and leaves
 * formatting, chart data, colours and type mapping to the injected helpers. buildViewModel joins
 * the breakdown builder and the chart chosen for the time frame into one carousel. It drops its
 * position callback when both totals are zero.
 */
package com.velvomex.features.checking.spendinginsights.ui.cell

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.TableFooterCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.integration.model.SpendingBreakdown
import com.velvomex.features.checking.integration.model.SpendingInsights
import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.spendinginsights.SpendingInsightsArrayIds
import com.velvomex.features.checking.spendinginsights.SpendingInsightsStringIds
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsChartFactory
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsLabels
import com.velvomex.features.checking.spendinginsights.ui.factory.InsightsTitleProvider
import com.velvomex.features.checking.spendinginsights.ui.viewholder.InsightsChartViewHolder
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.CarouselItem
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.InsightsChartItem
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.PieChartItem
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.transactions.shared.api.mapper.SpendingBreakdownMapper
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionListItemFactory
import com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper
import com.velvomex.utils.AppSettings
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.span.SpanTextFormatter
import java.time.format.TextStyle

class SpendingInsightsCellFactory {

    /**
     * Every lateinit dependency below must be assigned before a builder runs; reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources

    lateinit var moneyUtils: MoneyFormatter

    lateinit var dateHelper: DateUtils

    lateinit var deviceInfo: AppSettings

    lateinit var lineGraphConfigFactory: SpendingInsightsChartFactory

    lateinit var disclosureFactory: InsightsTitleProvider

    lateinit var transactionCellFactory: TransactionListItemFactory

    lateinit var timeFrameLabelFactory: SpendingInsightsLabels

    lateinit var colorFactory: TransactionCategoryIconMapper

    lateinit var spanUtils: SpanTextFormatter

    lateinit var pieChartUtil: PieChartDataMapper

    lateinit var cellRecyclerViewModelFactory: CellListFactory

    lateinit var transactionCategoryTypeMapper: TransactionCategoryTypeMapper

    lateinit var spendingBreakdownMapper: SpendingBreakdownMapper

    lateinit var accountTransactionsMapper: AccountTransactionsMapper

    /**
     * True only when both totals are exactly zero. For example, current 0.0 with last 12.5 gives
     * false, so the carousel still gets its callback.
     */
    private fun hasNoSpending(
        spendingInsights: SpendingInsights,
    ): Boolean =
        spendingInsights.currentMonthTotal.value == 0.0F &&
            spendingInsights.lastMonthTotal.value == 0.0F

    /**
     * Picks the chart builder for the selected time frame. The when has no else, so it must name
     * every SpendingInsightsTimeFrame value.
     */
    private fun buildTimeFrameViewModel(
        timeFrame: SpendingInsightsTimeFrame,
        spendingInsights: SpendingInsights,
    ): InsightsChartItem = when (timeFrame) {
        SpendingInsightsTimeFrame.WEEK -> buildWeekChartViewModel(spendingInsights)
        SpendingInsightsTimeFrame.MONTH -> buildMonthChartViewModel(spendingInsights)
    }

    /**
     * Creates a two-page carousel with the breakdown first and the time-frame chart second;
     * timeFrame decides which chart is built.
     */
    fun buildViewModel(
        spendingInsights: SpendingInsights,
        timeFrame: SpendingInsightsTimeFrame,
        positionListener: (Int) -> Unit,
    ) = CarouselItem(
        viewModels = listOf(
            buildBreakdownCell(spendingInsights.breakdown, spendingInsights.currentMonthTotal),
            buildTimeFrameViewModel(timeFrame, spendingInsights),
        ),
        callback = if (hasNoSpending(spendingInsights)) {
            null
        } else {
            positionListener
        },
    )

    /**
     * An empty breakdown list yields the placeholder pie with equal slices instead of one built
     * from real amounts.
     */
    fun buildBreakdownCell(
        breakdowns: List<SpendingBreakdown>,
        currentMonthTotal: MoneyLegacy,
    ): Cell<*> = if (breakdowns.isEmpty()) {
        buildEmptyBreakdownViewModel(currentMonthTotal)
    } else {
        buildBreakdownViewModel(breakdowns, currentMonthTotal)
    }

    /**
     * Each label combines the short month name in the device locale with that month's formatted
     * total, and the line data comes from graphData.
     */
    fun buildMonthChartViewModel(spendingInsights: SpendingInsights) = InsightsChartItem(
        layout = InsightsChartViewHolder.Layout.LAYOUT,
        header = resources.getString(SpendingInsightsStringIds.chartTitle),
        lastTimeFrameLabel = resources.getString(
            SpendingInsightsStringIds.monthTotal,
            dateHelper.previousMonth.getDisplayName(
                TextStyle.SHORT,
                deviceInfo.locale,
            ),
            moneyUtils.formatCurrency(
                spendingInsights.lastMonthTotal.value,
                spendingInsights.lastMonthTotal.currency,
            ),
        ),
        currentTimeFrameLabel = resources.getString(
            SpendingInsightsStringIds.monthTotal,
            dateHelper.currentMonth.getDisplayName(
                TextStyle.SHORT,
                deviceInfo.locale,
            ),
            moneyUtils.formatCurrency(
                spendingInsights.currentMonthTotal.value,
                spendingInsights.currentMonthTotal.currency,
            ),
        ),
        lineGraphConfig = lineGraphConfigFactory.createMonthChartData(spendingInsights.graphData),
    )

    /**
     * Wraps a picker cell showing the current time-frame label in a single-cell recycler model;
     * clickListener is passed straight to the picker cell.
     */
    fun buildTimeFrameCell(
        timeFrame: SpendingInsightsTimeFrame,
        clickListener: () -> Unit,
    ): CellRecyclerViewCellModel =
        cellRecyclerViewModelFactory.buildSingleCell(
            DataPickerCellModel(
                label = resources.getString(SpendingInsightsStringIds.timeFrameLabel),
                message = timeFrameLabelFactory.getTimeFrameLabel(timeFrame),
                clickListener = clickListener,
            ),
            CellRecyclerViewHolder.Layout.DEFAULT,
        )

    /**
     * The labels use week wording and no month name. They are filled from the same lastMonthTotal
     * and currentMonthTotal fields as the month chart, and the lines come from the week variant of
     * the chart factory.
     */
    fun buildWeekChartViewModel(spendingInsights: SpendingInsights) = InsightsChartItem(
        layout = InsightsChartViewHolder.Layout.LAYOUT,
        header = resources.getString(SpendingInsightsStringIds.chartTitle),
        lastTimeFrameLabel = resources.getString(
            SpendingInsightsStringIds.lastWeekTotal,
            moneyUtils.formatCurrency(
                spendingInsights.lastMonthTotal.value,
                spendingInsights.lastMonthTotal.currency,
            ),
        ),
        currentTimeFrameLabel = resources.getString(
            SpendingInsightsStringIds.thisWeekTotal,
            moneyUtils.formatCurrency(
                spendingInsights.currentMonthTotal.value,
                spendingInsights.currentMonthTotal.currency,
            ),
        ),
        lineGraphConfig = lineGraphConfigFactory.createWeekChartData(spendingInsights.graphData),
    )

    /**
     * Returns the month sections followed by a footer linking to all transactions. A divider goes
     * between them only when there is at least one section cell.
     */
    fun buildTransactionCells(
        transactions: Collection<AccountTransactions>,
        onTransactionClick: (TransactionId) -> Unit,
        onSeeAllTransactionsClick: () -> Unit,
    ): List<Cell<*>> {
        val footer: TableFooterCellModel =
            TableFooterCellModel(
                layout = TableFooterViewHolder.Layout.DEFAULT,
                text = resources.getString(
                    SpendingInsightsStringIds.seeAllTransactions,
                ),
                onClick = onSeeAllTransactionsClick,
            )
        // API transactions are mapped to domain objects first and then passed to
        // buildMonthSections. Each row click forwards its TransactionId.
        val sections: List<Cell<*>> =
            transactionCellFactory.buildMonthSections(
                transactions.map { accountTransactionsMapper.toDomain(it) },
            ) {
                onTransactionClick.invoke(it)
            }
        // With no transactions the result is one cell, the footer alone. A sections list of three
        // cells gives five: the three, a divider and the footer.
        return sections.plus(
            if (sections.isNotEmpty()) {
                listOf(
                    transactionCellFactory.createDividerItem(),
                    footer,
                )
            } else {
                listOf(footer)
            },
        )
    }

    fun buildBreakdownViewModel(
        breakdowns: List<SpendingBreakdown>,
        currentMonthTotal: MoneyLegacy,
    ): PieChartItem {
        // Makes one slice per breakdown entry, using the amount value as the slice percentage and
        // the category's icon resource as its colour. The list then goes through
        // enforceMinimumSliceSize before it is shown.
        val items: List<DynamicInsightsPieChartView.PieChartItem> =
            breakdowns.map {
                DynamicInsightsPieChartView.PieChartItem(
                    percentage = it.amount.value,
                    color = colorFactory.getIconResource(
                        transactionCategoryTypeMapper.toDomain(it.category.type),
                    ),
                )
            }
        // breakdown keeps the entries as received, while data holds the slices returned by
        // enforceMinimumSliceSize.
        return PieChartItem(
            header = resources.getString(SpendingInsightsStringIds.breakdownTitle),
            currentMonthTotal = resources.getString(
                SpendingInsightsStringIds.breakdownSubtitle,
                moneyUtils.formatLegacyMoney(currentMonthTotal),
            ),
            breakdown = breakdowns,
            data = pieChartUtil.enforceMinimumSliceSize(items),
            moneyFormatter = { moneyUtils.formatLegacyMoneyOptional(it, true) },
        )
    }

    /**
     * Caption cell showing the disclosure title, centre-aligned through the span helper.
     */
    fun buildDisclosureCell() =
        TextCellModel(
            TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
            spanUtils.centerAlign(disclosureFactory.getTitle()),
        )

    /**
     * Category names from a string array become category items. These are mapped back to API
     * breakdowns so the placeholder keeps the same PieChartItem shape, and the chart gets equal
     * slices rather than amounts.
     */
    fun buildEmptyBreakdownViewModel(currentMonthTotal: MoneyLegacy): PieChartItem {
        val categoryItems = pieChartUtil.buildCategoryItems(
            resources.getStringArray(SpendingInsightsArrayIds.emptyBreakdownCategories).toList(),
        )
        return PieChartItem(
            header = resources.getString(SpendingInsightsStringIds.breakdownTitle),
            currentMonthTotal =
                resources.getString(
                    SpendingInsightsStringIds.breakdownSubtitle,
                    moneyUtils.formatLegacyMoneyOptional(currentMonthTotal, true),
                ),
            breakdown =
                categoryItems.map {
                    spendingBreakdownMapper.toApi(it)
                },
            data = pieChartUtil.buildEqualSlices(),
            moneyFormatter = { moneyUtils.formatLegacyMoneyOptional(it, true) },
        )
    }
}
