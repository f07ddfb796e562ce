package com.velvomex.designcomponents.interestgrowthchart.ui.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.GrowthDataSet
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.internal.models.Money2

/**
 * Responsible for creating and configuring deposit and growth data sets.
 */
class DataSetFactory(
    private val chartCalculationUtils: GrowthCalculator
) {

    /**
     * Creates a new [GrowthDataSet] representing deposit and growth data for a chart.
     *
     * @param amount the deposit amount
     * @param frequency the contribution frequency
     * @param rate the growth rate
     * @return a [GrowthDataSet] containing the deposits and growth lines
     */
    fun createChartData(
        amount: Money2,
        frequency: Frequency,
        rate: Double = 0.05
    ): GrowthDataSet = GrowthDataSet(
        createDepositLine(amount.value, frequency),
        createGrowthLine(amount.value, frequency, rate)
    )

    private fun createDepositLine(amount: Float, frequency: Frequency): LineDataSet = when (frequency) {
        Frequency.ONE_TIME -> {
            // A one-time deposit stays flat at amount from x 0 to 20.
            LineDataSet(listOf(Entry(0f, amount), Entry(20f, amount)), "")
        }

        else -> {
            // Recurring deposits start at zero and end at the total for x 20: if periodsPerYear
            // returns 12 and amount is 100, the line ends at 24,000.
            val annualValue = chartCalculationUtils.periodsPerYear(frequency) * 20 * amount
            LineDataSet(listOf(Entry(0f, 0f), Entry(20f, annualValue)), "")
        }
    }

    private fun createGrowthLine(amount: Float, frequency: Frequency, rate: Double): LineDataSet {
        // Samples x = 0, 5, 10, 15, 20, giving five points.
        val points = (0..20 step 5).map { x ->
            val y = chartCalculationUtils.futureValue(
                x.toDouble(),
                amount,
                frequency,
                rate
            )
            Entry(x.toFloat(), y)
        }

        return LineDataSet(points, "").apply {
            // Cubic Bezier smooths the curve between the five sampled points.
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
    }

    companion object
}
