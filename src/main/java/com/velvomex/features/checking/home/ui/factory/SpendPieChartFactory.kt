/*
 * Turns one month's total spend and a single category insight into two pie-chart slices: the
 * remainder of the month and the insight's share. The category slice color comes from the icon
 * mapper, after the API category type is mapped to its domain type.
 */
package com.velvomex.features.checking.home.ui.factory

import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.integration.model.home.MonthSpendInsight
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper
import com.velvomex.theme.ThemeAttributes
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject
import kotlin.ranges.coerceIn

class SpendPieChartFactory @Inject constructor(
    private val colorFactory: TransactionCategoryIconMapper,
    private val transactionCategoryTypeMapper: TransactionCategoryTypeMapper
) {
    /**
     * Example: insight 30 of a total of 120 gives 0.25, so the slices are 0.75 and 0.25. A zero
     * total with a zero amount gives NaN and becomes 0. A zero total with a positive amount gives
     * Infinity and is clamped to 1. A negative amount clamps to 0.
     */
    fun buildSlices(
        currentMonthSpend: MoneyLegacy,
        currentMonthSpendInsight: MonthSpendInsight
    ): List<DynamicInsightsPieChartView.PieChartItem> {
        // Share of the month's spend taken by the insight's category, clamped to [0, 1]
        val chartFraction =
            (currentMonthSpendInsight.amount.value / currentMonthSpend.value)
                .let { if (it.isNaN()) 0f else it }
                .coerceIn(0f, 1f)
        val category = currentMonthSpendInsight.category
        val categoryType = transactionCategoryTypeMapper.toDomain(category.type)
        val tickColor = colorFactory.getIconResource(categoryType)
        // The remaining slice comes first and the category slice second. Their percentages always
        // sum to 1.
        return listOf(
            DynamicInsightsPieChartView.PieChartItem(
                percentage = (1 - chartFraction),
                color = ThemeAttributes.remainingSliceColor
            ),
            DynamicInsightsPieChartView.PieChartItem(
                percentage = (chartFraction),
                color = tickColor
            )
        )
    }
}
