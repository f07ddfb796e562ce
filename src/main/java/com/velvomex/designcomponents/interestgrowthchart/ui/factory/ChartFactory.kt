/*
 * Builds a GrowthChartItem for one contribution plan. DataSetFactory produces the deposit and
 * growth lines from amount, frequency and rate. ChartFormatterFactory supplies the axis and money
 * label formatters. GrowthCalculator derives the y maximum over a fixed 20-year span. The amounts
 * list is read only at its ends, last as max and first as min, and an empty list gives 0 for both.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.factory

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.internal.models.Money2

/**
 * This class is our accessible factory to generate data, value formatters and axisValueFormatters.
 */
class ChartFactory(
    private val dataSetFactory: DataSetFactory,
    private val chartFormatterFactory: ChartFormatterFactory,
    private val chartCalculationUtils: GrowthCalculator
) {

    /**
     * This function generates a model which will contain: data sets, axisFormatter, valueFormatter
     * and the projected savings.
     */
    fun createChartModel(
        amount: Money2,
        frequency: Frequency,
        amounts: List<Float>,
        interestRate: InterestRate,
        moneyFormat: MoneyFormat
    ) = GrowthChartItem(
        dataSet = dataSetFactory.createChartData(
            amount,
            frequency,
            interestRate.rate,
        ),
        xAxisFormatter = chartFormatterFactory.createAxisFormatter(),
        valueFormatter = chartFormatterFactory.createMoneyFormatter(moneyFormat),
        yMax = chartCalculationUtils.adjustedFutureValue(
            max = amounts.lastOrNull() ?: 0f,
            min = amounts.firstOrNull() ?: 0f,
            value = amount.value,
            frequency = frequency,
            years = 20,
            rate = interestRate.rate
        )
    ).apply { itemId = "set_schedule_enroll_chart" }

    /**
     * An empty companion object lets companion extension functions be declared on this class.
     */
    companion object
}
