/*
 * Assembles the ordered recycler cells for the auto-stash enrollment screen: title texts, a
 * legend, growth chart and amount/frequency controls, the call-to-action buttons and a footer.
 * createCells drives the sequence, calling the smaller builders and inserting spacing cells
 * between sections. The chart is computed from the chosen amount and frequency through the
 * injected chart factories, while the controls are delegated to GraphControlCellFactory. Callbacks
 * given to createCells are only forwarded into the cells, so the caller handles all interaction.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder as GraphLegendViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.interestgrowthchart.domain.model.ChartLabelSettings
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartDataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.InterestGrowthChartModel
import com.velvomex.designcomponents.interestgrowthchart.utils.ChartCalculationUtils
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AutoStashArrayIds
import com.velvomex.features.autostash.shared.AutoStashSharedStrings
import com.velvomex.features.autostash.shared.integration.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.internal.models.Money
import com.velvomex.utils.MoneyUtils

class SetScheduleEnrollCellFactory(
    private val resources: Resources,
    private val setScheduleUtils: SetScheduleUtils,
    private val moneyUtils: MoneyUtils,
    private val chartFormatterFactory: ChartFormatterFactory,
    private val dataSetFactory: ChartDataSetFactory,
    private val chartCalculationUtils: ChartCalculationUtils,
    private val graphControlCellFactory: GraphControlCellFactory,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {

    // Amount options, read once from the resource array.
    val amounts: List<Float> by lazy {
        // Reads the same resource array as GraphControlCellFactory; here it supplies the default
        // y-axis range for createChart.
        resources.getIntArray(AutoStashArrayIds.setScheduleAmounts).map(Int::toFloat)
    }

    @Suppress("LongParameterList", "LongMethod")
    fun createCells(
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money) -> Unit,
        onAmountStopTouch: (Money) -> Unit,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit
    ) = mutableListOf<RecyclerCell>().apply {
        // The order of additions is the on-screen order: 1x space, titles, graph, 4x space, CTAs,
        // 2x space, footer, 5x space.
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        addAll(createTitleCells())
        addAll(
            createGraphCells(
                initialAmount,
                initialFrequency,
                onGraphLegendClick,
                onFrequencySelected,
                onAmountSelected,
                onAmountStopTouch
            )
        )
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        // The primary button's title is built from the initial amount and frequency only, so later
        // selections do not change these cells.
        addAll(createCtaCells(initialAmount, initialFrequency, onPrimaryCtaClick, onSecondaryCtaClick))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        addAll(createFooterCells())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X))
    }

    /**
     * Callers can override the y-axis range, interest rate and label precision. The defaults are
     * the resource amounts, InterestRate.Default and precision 1.
     */
    fun createChart(
        amount: Money,
        frequency: SetScheduleFrequency,
        amounts: List<Float> = this.amounts,
        interestRate: InterestRate = InterestRate.Default,
        labelPrecision: Int = 1
    ): InterestGrowthChartModel {
        // The one mapped frequency feeds both the data set and the draw calculation, so the curve
        // and its scale use the same frequency.
        val chartFrequency = setScheduleFrequencyMapper.toChartFrequency(frequency)
        // The y range is the largest and smallest option, falling back to 0f for an empty list;
        // e.g. options [25f, 50f] give a high label of 50f and a min scale of 25f. The starting
        // value is the amount's value, and the duration is fixed at 20.
        return InterestGrowthChartModel(
            chartDataSet = dataSetFactory.create(
                lastContributionAmount = amount,
                frequency = chartFrequency,
                rate = interestRate.rate()
            ),
            xAxisValueFormatter = chartFormatterFactory.xAxisFormatter(),
            yAxisValueFormatter = chartFormatterFactory.yAxisFormatter(ChartLabelSettings.Precision(labelPrecision)),
            chartDrawDataHolder = chartCalculationUtils.calculate(
                yLabelHighValue = amounts.maxOrNull() ?: 0f,
                yMinValueScale = amounts.minOrNull() ?: 0f,
                startingValue = amount.value(),
                frequency = chartFrequency,
                duration = 20,
                rate = interestRate.rate()
            )
        ).apply {
            // Every chart createChart returns carries this fixed identifier.
            setIdentifier("SetScheduleEnrollChart")
        }
    }

    /**
     * Builds three cells in order: the legend button, a chart using the enrollment interest rate
     * instead of the default, and the controls with frequency selection disabled.
     */
    fun createGraphCells(
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money) -> Unit,
        onAmountStopTouch: (Money) -> Unit
    ) = listOf(
        ClickableCellModel(GraphLegendViewHolder.DefaultLayout, onGraphLegendClick),
        createChart(initialAmount, initialFrequency, interestRate = InterestRate.Enrollment),
        graphControlCellFactory.createViewModel(
            initialAmount = initialAmount,
            initialFrequency = initialFrequency,
            frequencyEnabled = false,
            onFrequencySelected = onFrequencySelected,
            onAmountSelected = onAmountSelected,
            onAmountStopTouch = onAmountStopTouch
        )
    )

    /**
     * Headline then subtitle, each a themed text cell built from a fixed string resource.
     */
    fun createTitleCells() = listOf(
        createHeadline(),
        createSubtitle()
    )

    /**
     * First caption, then an inset divider with 3x spacing on each side, then the footer caption.
     */
    fun createFooterCells() = listOf(
        createCaption(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        CaptionCellModel(
            layout = TextViewHolder.ThemedLayouts.Caption,
            caption = resources.getString(AutoStashSharedStrings.enrollFooterCaption)
        )
    )

    /**
     * The title fills the CTA string with the formatted amount and the lowercased frequency label.
     * Kotlin's lowercase() uses the root locale, not the device's.
     */
    fun createPrimaryCta(
        amount: Money,
        frequency: SetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit
    ) = CellUtils.toCell(
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            title = resources.getString(
                AutoStashSharedStrings.enrollPrimaryCta,
                moneyUtils.formatMoney(amount, true),
                setScheduleUtils.frequencyText(frequency).lowercase()
            ),
            onClick = onPrimaryCtaClick
        )
    ).apply {
        setIdentifier("SetScheduleEnrollPrimaryCta")
    }

    /**
     * A tertiary-styled button whose title comes from the given string resource. Unlike
     * createPrimaryCta, it is not passed through CellUtils.toCell.
     */
    fun createSecondaryCta(titleRes: Int, onSecondaryCtaClick: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        title = resources.getString(titleRes),
        onClick = onSecondaryCtaClick
    )

    /**
     * The primary CTA comes first, then the secondary one titled by
     * StringResources.secondaryCtaTitle.
     */
    fun createCtaCells(
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit
    ) = listOf(
        createPrimaryCta(initialAmount, initialFrequency, onPrimaryCtaClick),
        createSecondaryCta(StringResources.secondaryCtaTitle, onSecondaryCtaClick)
    )

    fun createHeadline() = CaptionCellModel(
        layout = TextViewHolder.ThemedLayouts.Headline3,
        caption = resources.getString(AutoStashSharedStrings.enrollHeadline)
    )

    fun createSubtitle() = CaptionCellModel(
        layout = TextViewHolder.ThemedLayouts.Subtitle,
        caption = resources.getString(AutoStashSharedStrings.enrollSubtitle)
    )

    /**
     * This is the first footer caption; createFooterCells builds the second caption inline.
     */
    fun createCaption() = CaptionCellModel(
        layout = TextViewHolder.ThemedLayouts.Caption,
        caption = resources.getString(AutoStashSharedStrings.enrollCaption)
    )
}
