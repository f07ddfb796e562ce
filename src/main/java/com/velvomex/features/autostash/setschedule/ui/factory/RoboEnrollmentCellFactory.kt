/*
 * Builds the ordered cell list for the enrollment screen: a title header, a graph legend, an
 * interest growth chart and its frequency control, then the enroll cell, a tertiary button and a
 * footer, with spacing cells in between. The chart, control and enroll cells get fixed ids from
 * the Token objects. updateChart later edits the chart model in place, using a new data set and
 * growth value computed the same way as on creation. Both paths map the backend frequency to the
 * design component frequency before building data.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel as CtaViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder as HeaderViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.LegendCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.fromText
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.InterestGrowthChartModel
import com.velvomex.designcomponents.interestgrowthchart.utils.ChartCalculationUtils
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.autostash.AutostashStrings
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.R
import com.velvomex.features.autostash.shared.integration.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.setschedule.ui.factory.GraphControlCellFactory
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollCellFactory
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.GraphLegendLayout
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.internal.models.AmountModel
import java.util.UUID

class RoboEnrollmentCellFactory(private val resources: Resources,
                                private val setScheduleCellFactory: SetScheduleEnrollCellFactory,
                                private val chartFormatterFactory: ChartFormatterFactory,
                                private val bottomSheetModelFactory: BottomSheetModelFactory,
                                private val dataSetFactory: DataSetFactory,
                                private val chartCalculationUtils: ChartCalculationUtils,
                                private val graphControlCellFactory: GraphControlCellFactory,
                                private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper) {

    /**
     * Loaded on first access from the shared set_schedule_amounts integer array and converted to
     * floats. calculateGrowth reads only its first and last entries.
     */
    val amounts: List<Float> by lazy {
        resources.getIntArray(R.array.set_schedule_amounts).asList().map(Int::toFloat)
    }

    /**
     * Make the cell list for this screen.
     */
    fun makeCells(
        initialAmount: AmountModel,
        initialFrequency: SetScheduleFrequency,
        growthRate: Double,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (AmountModel) -> Unit,
        onAmountStopTouch: (AmountModel) -> Unit,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
    ): List<CellItem> {

        val n1 = createTitleCell()
        val g1 = createGraphLegendCell(onGraphLegendClick)
        val e1 = createChartModel(initialAmount, initialFrequency, growthRate);
        // showAmountSelector is false here, although both amount callbacks are still passed
        // through.
        val e2 = graphControlCellFactory.createGraphControlCell(
            initialAmount = initialAmount,
            updatedfrequency = initialFrequency,
            showAmountSelector = false,
            onFrequencySelected = { onFrequencySelected(it) },
            onAmountSelected = onAmountSelected,
            onAmountStopTouch = onAmountStopTouch,
        )
        val w1 = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
        val e3 = setScheduleCellFactory.makeEnrollCell(
            initialAmount,
            initialFrequency,
            onPrimaryCtaClick,
        )
        val a1 = createButtonCell(onSecondaryCtaClick)
        val w2 = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        val e4 = createTextCell()

        // These three ids come from singleton Token objects, each holding one random UUID made on
        // first use. So every makeCells call in the same process gives these cells the same ids,
        // while the other cells get no id set here.
        e1.setId(Token.Category.Secondary.getIdString())
        e2.setId(Token.Category.Primary2.getIdString())
        e3.setId(Token.Category.Variant.getIdString())

        // The list order is the on-screen order; the two spacing cells sit before the enroll cell
        // and before the footer.
        return listOf(
            n1, g1,
            e1, e2,
            w1,
            e3, a1,
            w2, e4,
        )
    }

    /**
     * Builds the chart data set from the mapped frequency, while calculateGrowth gets the unmapped
     * one and maps it again itself.
     */
    private fun createChartModel(
        amount: AmountModel,
        frequency: SetScheduleFrequency,
        growthRate: Double,
    ): InterestGrowthChartModel {
        val frequency1 = setScheduleFrequencyMapper.backendToDesignCompFrequency(frequency)

        return InterestGrowthChartModel(
            dataSet = dataSetFactory.createDataSet(amount, frequency1),
            xAxisFormatter = chartFormatterFactory.createXAxisFormatter(),
            timeFormatter = chartFormatterFactory.createTimeValueFormatter(),
            cagr = calculateGrowth(amount, frequency, growthRate),
        )
    }
    private fun createTitleCell() = HeaderViewModel(
        header = HeaderViewHolder.Layout,
        title = resources.getString(AutostashStrings.roboEnrollmentTitle),
        subtitle = resources.getString(AutostashStrings.roboEnrollmentSubtitle),
    )

    fun createGraphLegendCell(
        onGraphLegendClick: () -> Unit,
    ) = LegendCellModel(
        legendText = GraphLegendLayout,
        onLegendClick = onGraphLegendClick
    )

    /**
     * Not part of makeCells; callers request this default bottom sheet separately, and it uses the
     * screen's bottom sheet title and message strings.
     */
    fun createBottomSheet() = bottomSheetModelFactory.createDefaultBottomSheet(
        title = resources.getString(AutostashStrings.roboEnrollmentBottomSheetTitle),
        message = resources.getString(AutostashStrings.roboEnrollmentBottomSheetMessage),
    )

    private fun createButtonCell(function: () -> Unit) =
        CtaViewModel(
            ButtonViewHolder.Layouts.TERTIARY,
            resources.getString(AutostashStrings.roboEnrollmentSecondaryCta),
            onClick = function
        )
    private fun createTextCell() = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getString(AutostashStrings.roboEnrollmentFooter),
    ).fromText()

    /** Calculate the growth value from the given amount and frequency. */
    private fun calculateGrowth(
        amount: AmountModel,
        frequency: SetScheduleFrequency,
        growthRate: Double,
    ): Float {
        // Passes the first and last configured amounts as minAmount and maxCAGR, falling back to
        // 0F for each when the array is empty. For example, an array of 10, 50, 100 gives 10F and
        // 100F. The projection length is fixed at 20.
        return chartCalculationUtils.calculateCAGR(
            minAmount = amounts.firstOrNull() ?: 0F,
            maxCAGR = amounts.lastOrNull() ?: 0F,
            selectedAmount = amount.amount,
            frequency = setScheduleFrequencyMapper.backendToDesignCompFrequency(frequency),
            projectionMonths = 20,
            setScheduleCAGR = growthRate,
        )
    }

    /**
     * Mutates the given chart through its edit scope instead of returning a new one, recomputing
     * both the data set and the growth value from the new amount and frequency. This lets a chart
     * already placed in the list be refreshed without rebuilding the cells.
     */
    fun updateChart(chart: InterestGrowthChartModel, amount: AmountModel, frequency: SetScheduleFrequency, growthRate: Double) {
        val frequency1 = setScheduleFrequencyMapper.backendToDesignCompFrequency(frequency)
        chart.edit().apply {
            updateDataSet(dataSetFactory.createDataSet(amount, frequency1))
            updateCagr(calculateGrowth(amount, frequency, growthRate))
        }
    }

    /**
     * Each Token object receives its own random UUID as a default constructor argument when the
     * object is first initialized. As a result, ids differ between Category objects and between
     * app processes but stay fixed within one process.
     */
    sealed class Token(private val id: UUID = UUID.randomUUID()) {
        fun getIdString() = id.toString()

        sealed class Category : Token() {
            object Primary2 : Category()
            object Secondary : Category()
            object Variant : Category()
        }
    }
}
